package `in`.quaralix.prep.data

/**
 * The state of one request as the ViewModels see it: loading, a result, or an error code (see
 * ErrorMapper). The *Instance kinds carry the identifier of the request they belong to, so one
 * LiveData can serve several requests (zones, cards, lessons); each is also its plain kind.
 */
sealed class Resource<out T>(val data: T? = null) {

    open val errorCode: Int? get() = null

    open class Success<out T>(data: T) : Resource<T>(data)

    /** The identifier is passed positionally or as `name` (EbookDownloadsViewModel), and may be null there. */
    class SuccessInstance<out T>(data: T, name: String?) : Success<T>(data) {
        val instanceIdentifier: String? = name
    }

    open class Loading<out T>(data: T? = null) : Resource<T>(data)

    class LoadingInstance<out T>(val instanceIdentifier: String, data: T? = null) : Loading<T>(data)

    open class DataError<out T>(override val errorCode: Int) : Resource<T>(null)

    class DataErrorInstance<out T>(errorCode: Int, val instanceIdentifier: String) : DataError<T>(errorCode)

    override fun toString(): String = when (this) {
        is Success -> "Success[data=$data]"
        is DataError -> "Error[errorCode=$errorCode]"
        is Loading -> "Loading"
    }
}
