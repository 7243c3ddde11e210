/*
 * Holds one value of a category for a country, plus received and measured Long fields; measured is
 * 0 when omitted.
 */
package ru.melvovio.measuring

import ru.melvovio.category.Category
import ru.melvovio.country.Country

data class Measuring(
        val country: Country,
        val category: Category,
        val value: Double,
        val received: Long,
        val measured: Long = 0
)
