package `in`.quaralix.prep.data.remote.moshiFactories

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.kotlin.reflect.KotlinJsonAdapterFactory

/**
 * The app's name for Moshi's reflective Kotlin adapter factory (moshi-kotlin): Kotlin classes are
 * read and written through their constructor parameters and properties, honouring @Json names and
 * default values.
 */
class MyKotlinJsonAdapterFactory : JsonAdapter.Factory by KotlinJsonAdapterFactory()
