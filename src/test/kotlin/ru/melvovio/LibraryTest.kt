/*
 * Plain assertions check the library's public types: Country constants hold names and codes in a
 * fixed order and can be looked up by code, Category links each title to a shared unit dimension,
 * and Measuring behaves as a data class. One test loads Country again in a fresh class loader to
 * show that nameEnLower is computed once, under whatever default locale is set when the class
 * initialises.
 */
package ru.melvovio

import java.net.URLClassLoader
import java.util.Locale
import kotlin.test.Test
import kotlin.test.assertEquals
import kotlin.test.assertNotEquals
import kotlin.test.assertSame
import kotlin.test.assertTrue
import ru.melvovio.category.Category
import ru.melvovio.category.CategoryDimension
import ru.melvovio.country.Country
import ru.melvovio.measuring.Measuring

class LibraryTest {

    @Test
    fun countryHoldsNamesAndCodesInDeclarationOrder() {
        val russia = Country.valueOf("RUSSIA")
        // The expected list follows the getter order and mixes strings with the Int numeric code,
        // hence List<Any>.
        assertEquals(listOf<Any>("Россия", "Russia", "РОФ", "RUS", "RU", 643),
                listOf(russia.nameRu, russia.nameEn, russia.codeRu, russia.codeEn3, russia.codeEn2, russia.code))
        assertEquals("russia", russia.nameEnLower)
        // These pin the first and last declared constants, so inserting a country at either end
        // breaks them.
        assertEquals(Country.AFGHANISTAN, Country.values().first())
        assertEquals(Country.CURACAO, Country.values().last())
        // Lookups by the standard numeric and three-letter Latin codes.
        assertEquals(listOf(Country.SERBIA, Country.MONTENEGRO),
                listOf(688, 499).map { code -> Country.values().single { it.code == code } })
        assertEquals(listOf(Country.KYRGYZSTAN, Country.CURACAO, Country.SOUTH_SUDAN),
                listOf("KGZ", "CUW", "SSD").map { code -> Country.values().single { it.codeEn3 == code } })
    }

    @Test
    fun nameEnLowerFollowsDefaultLocaleAtInitialisation() {
        // A loader of its own initialises Country afresh, under a Turkish default locale.
        val urls = arrayOf(Country::class.java, Unit::class.java).map { it.protectionDomain.codeSource.location }
        val saved = Locale.getDefault()
        Locale.setDefault(Locale.forLanguageTag("tr"))
        try {
            // The parent is the platform loader, not the test's loader, so Country is defined anew
            // and its initialiser runs under the Turkish locale; use closes the loader.
            URLClassLoader(urls.toTypedArray(), ClassLoader.getPlatformClassLoader()).use { loader ->
                val iceland = Class.forName(Country::class.java.name, true, loader).enumConstants
                        .first { (it as Enum<*>).name == "ICELAND" }
                // Switching to English before the read shows the value was fixed at
                // initialisation, when Turkish lowercasing turned "I" into dotless "ı".
                Locale.setDefault(Locale.ENGLISH)
                // Reflection is needed because this loaded class is not the Country class seen by
                // this test.
                assertEquals("\u0131celand", iceland.javaClass.getMethod("getNameEnLower").invoke(iceland))
            }
        } finally {
            // This restores the locale even when an assertion fails, so later tests are
            // unaffected.
            Locale.setDefault(saved)
        }
    }

    @Test
    fun categoriesCarryTitlesAndUnits() {
        assertEquals("Население", Category.POPULATION.title)
        assertEquals("чел.", Category.POPULATION.valueType.title)
        assertEquals("км²", Category.AREA.valueType.title)
        assertSame(CategoryDimension.PEOPLE_PER_1000_PEOPLE_AT_YEAR, Category.BIRTH_RATE.valueType)
        assertSame(Category.BIRTH_RATE.valueType, Category.DEATH_RATE.valueType)
        assertEquals("чел. на 1000 чел./год", Category.DEATH_RATE.valueType.title)
    }

    @Test
    fun measuringIsAValueRecord() {
        val record = Measuring(Country.RUSSIA, Category.POPULATION, 146.0, 1_700L, 1_600L)
        assertEquals(Measuring(Country.RUSSIA, Category.POPULATION, 146.0, 1_700L, 1_600L), record)
        val copied = record.copy(value = 147.0)
        assertNotEquals(record, copied)
        // Copying back to 146.0 gives an equal record, so equality rests only on the field values.
        assertEquals(record, copied.copy(value = 146.0))
        val text = record.toString()
        listOf("country=RUSSIA", "category=POPULATION", "value=146.0", "received=1700", "measured=1600").forEach { assertTrue(it in text, text) }
    }

    @Test
    fun measuredDefaultsToZeroAndReceivedIsKept() {
        val record = Measuring(Country.ICELAND, Category.AREA, 103_000.0, 1_700L)
        assertEquals(0L, record.measured)
        assertEquals(1_700L, record.received)
    }
}
