package `in`.quaralix.prep.skholar.data.models.ebooks

import app.json.k_2

class EbookFiles()
{
    /**
     * Empty-string defaults keep both properties non-null before any assignment.
     */
    @k_2(name = ["url"])
    var url : String = "";

    @k_2(name = ["titletext"])
    var titletext : String = "";
}
