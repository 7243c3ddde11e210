package ru.melvovio

import ru.melvovio.category.Category
import ru.melvovio.country.Country
import ru.melvovio.measuring.Measuring

/**
 * A short example of the library as a caller uses it: measurements of a few categories for two
 * countries, each printed with the country's names and codes, the category title and the unit label.
 */
fun main() {
    val received = 1_700_000_000_000L
    // Only the Iceland area record passes measured; the others keep its default of 0, so received
    // is the one time every record carries.
    val records = listOf(
            Measuring(Country.ICELAND, Category.POPULATION, 383_726.0, received),
            Measuring(Country.ICELAND, Category.AREA, 103_000.0, received, measured = 1_672_531_200_000L),
            Measuring(Country.RUSSIA, Category.MEDIAN_AGE, 40.3, received),
            Measuring(Country.RUSSIA, Category.DEATH_RATE, 13.1, received)
    )
    for (r in records) {
        val c = r.country
        // Each country prints with all six of its fields.
        println("${c.nameRu} / ${c.nameEn} (${c.codeRu}, ${c.codeEn3}, ${c.codeEn2}, ${c.code}): " +
                "${r.category.title} = ${r.value} ${r.category.valueType.title}")
    }
}
