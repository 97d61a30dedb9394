package `in`.quaralix.prep.data.dto.mocklanding

/**
 * The exam picked in a bank's exam grid (BanksAdapter), posted on the event hub for the mock
 * section list: url is the exam row's entry 3, name its title (entry 0).
 */
data class MockIndex(val url: String, val name: String)
