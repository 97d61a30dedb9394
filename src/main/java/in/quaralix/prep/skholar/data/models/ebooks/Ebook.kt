package `in`.quaralix.prep.skholar.data.models.ebooks

import app.json.k_2

class Ebook
{
    // Defaults to an empty list, so iterating needs no null check.
    @k_2(name = ["files"])
    var files: List<EbookFiles> = emptyList()
}
