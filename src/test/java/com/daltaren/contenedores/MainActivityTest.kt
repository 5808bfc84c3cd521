/*
 * Drives MainActivity through its sign-in flows and tab navigation with the Compose test APIs,
 * against StubServer in local mode. Each test commits the connection settings and then launches
 * the activity afresh. Deep links are delivered through onNewIntent. The tests wait on the UI text
 * or on the view model's current screen, because the results appear only after a delay.
 */
package com.daltaren.contenedores

import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubs.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w411dp-h891dp")
class MainActivityTest {
    /**
     * An empty compose rule, because ActivityScenario launches the activity, not the rule.
     */
    @get:Rule val rule = createEmptyComposeRule()

    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val ajustes = app.getSharedPreferences("ajustes", Context.MODE_PRIVATE)
    private lateinit var server: StubServer
    private lateinit var scenario: ActivityScenario<MainActivity>

    @Before
    fun start() {
        server = StubServer.start()
        ajustes.edit().putString("modo_conexion", "local").putString("servidor_local", "127.0.0.1:${server.port()}").commit()
        scenario = ActivityScenario.launch(MainActivity::class.java)
    }

    @After
    fun stop() {
        scenario.close()
        server.stop()
    }

    /**
     * Polls for up to ten seconds until some node contains the text as a substring, and throws if
     * time runs out.
     */
    private fun waitForText(text: String) = rule.waitUntil(10_000) {
        rule.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Hands the URI to the running activity as a VIEW intent, the way a deep link reaches it while
     * it is already open.
     */
    private fun open(uri: String) = scenario.onActivity { it.onNewIntent(Intent(Intent.ACTION_VIEW, Uri.parse(uri))) }

    private fun screen(): String? {
        var screen: String? = null
        // Read on the activity's thread. It is null while no session is active, and otherwise the
        // current screen name from the view model.
        scenario.onActivity { screen = if (it.viewModel.sessionActive.value == true) it.viewModel.currentScreen.value as String else null }
        return screen
    }

    @Test
    fun withoutATokenTheLoginOpensTheServersLoginPageInTheBrowser() {
        rule.onNodeWithText("Entrar con Google").performClick()
        // The browser starts only after a delay, so the test waits until an activity start is
        // recorded before taking it.
        rule.waitUntil(10_000) { shadowOf(app).peekNextStartedActivity() != null }
        val browser = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, browser.action)
        // The login page URL is built from the local server address in the settings.
        assertEquals("http://127.0.0.1:${server.port()}/api/m/login", browser.dataString)
    }

    @Test
    fun theDeepLinkWithAValidCodeStoresTheSessionAndShowsTheTabs() {
        open("contenedores://auth?code=codigo-ana")
        rule.waitUntil(10_000) { screen() == "ventas" }
        waitForText("Avisos")
        // A valid code leaves the session in the settings: email, display name and token.
        assertEquals("ana@empresa.example", ajustes.getString("email", null))
        assertEquals("Ana Pérez", ajustes.getString("nombre", null))
        assert(ajustes.getString("token", null) != null)
    }

    @Test
    fun anAccountThatIsNotListedIsToldSo() {
        open("contenedores://auth?error=no_autorizado&email=x@y.example")
        // Both the error and the email carried in the link show up in the message.
        waitForText("La cuenta x@y.example no tiene acceso")
    }

    @Test
    fun aCodeThatTheServerRefusesShowsTheError() {
        open("contenedores://auth?code=codigo-falso")
        waitForText("No se pudo entrar")
        // A refused code leaves no token behind.
        assertEquals(null, ajustes.getString("token", null))
    }

    @Test
    fun theBottomNavigationSwitchesTabsAndBackReturnsToVentas() {
        open("contenedores://auth?code=codigo-ana")
        rule.waitUntil(10_000) { screen() == "ventas" }
        waitForText("Más")
        rule.onNodeWithText("Más").performClick()
        rule.waitUntil(10_000) { screen() == "mas" }
        waitForText("Ajustes")
        // Back from the Más tab returns to ventas instead of leaving the activity.
        scenario.onActivity { it.onBackPressedDispatcher.onBackPressed() }
        rule.waitUntil(10_000) { screen() == "ventas" }
    }
}
