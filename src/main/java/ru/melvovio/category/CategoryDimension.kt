/*
 * Units that category values are expressed in, each with a Russian display label.
 */
package ru.melvovio.category

enum class CategoryDimension(
        val title: String
) {
    PEOPLE("чел."),
    YEAR("Лет"),
    PERCENTAGE("%"),
    PEOPLE_PER_1000_PEOPLE_AT_YEAR("чел. на 1000 чел./год"),
    KM2("км²");
}
