/*
 * Lists the country statistics that can be measured, each pairing a CategoryDimension unit with a
 * Russian display title.
 */
package ru.melvovio.category

enum class Category(
        val valueType: CategoryDimension,
        val title: String
) {
    AREA(CategoryDimension.KM2, "Площадь"),
    POPULATION(CategoryDimension.PEOPLE, "Население"),
    MEDIAN_AGE(CategoryDimension.YEAR, "Медианный возраст"),
    POPULATION_GROWTH_RATE(CategoryDimension.PERCENTAGE, "Прирост населения"),
    /**
     * Birth and death rates share one unit, so valueType alone cannot tell them apart.
     */
    BIRTH_RATE(CategoryDimension.PEOPLE_PER_1000_PEOPLE_AT_YEAR, "Количество родившихся"),
    DEATH_RATE(CategoryDimension.PEOPLE_PER_1000_PEOPLE_AT_YEAR, "Количество умерших");
}
