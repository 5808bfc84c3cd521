package app.models

/** Usuario de Odoo autenticado, con sus roles (p. ej. "admin" → true). */
data class OdooUser(
    @JvmField val uid: Int,
    @JvmField val login: String,
    @JvmField val fullName: String,
    @JvmField val roles: Map<String, Boolean>,
)
