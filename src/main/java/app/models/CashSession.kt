package app.models

import java.time.LocalDateTime

/** Sesión de caja (TPV) de Odoo; las horas ya están en la zona local. */
data class CashSession(
    @JvmField val id: Int,
    @JvmField val name: String,
    @JvmField val state: String,
    @JvmField val startAt: LocalDateTime?,
    @JvmField val stopAt: LocalDateTime?,
    @JvmField val userName: String?,
    @JvmField val configName: String,
    @JvmField val balanceStart: Double?,
    @JvmField val balanceEnd: Double?,
    @JvmField val totalPaymentsAmount: Double,
    @JvmField val orderCount: Int,
)
