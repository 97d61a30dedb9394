/*
 * Caches one object per key by turning it into JSON with Gson, encrypting it with CryptoUtils and
 * saving the string in PrefsStore; loading reverses those steps. Both methods catch any Exception
 * and return it as Result.Failure instead of throwing.
 */
package cache.worker

import app.crypto3.CryptoUtils
import app.errors.DetailException
import app.prefs.PrefsStore
import result.Result
import com.google.gson.Gson

class CacheXWorkersImpl: CacheXWorkers {

    override suspend fun <T : Any> cacheSingle(
        key: String,
        data: T,
        prefs: PrefsStore
    ): Result<Exception, Boolean> {
        return try {
            val json = Gson().toJson(data)
            val encryptedData = CryptoUtils.encrypt(json)
            // The encrypted value is passed first and the key second.
            prefs.saveString(encryptedData,key)
            Result.Success(true)
        }catch (e: Exception){
            Result.Failure(e)
        }
    }

    override suspend fun <T : Any> getCacheSingle(
        key: String,
        clazz: Class<T>,
        prefs: PrefsStore,
    ): Result<Exception, T> {
        return try {
            val data = prefs.getString(key)
            // An absent key is a Failure carrying DetailException, not null.
            if (data != null) {
                val decrypted = CryptoUtils.decrypt(data)
                val objectData = Gson().fromJson(decrypted, clazz)
                Result.Success(objectData)
            }else{
                Result.Failure(DetailException("No data found"))
            }
        }catch (e: Exception){
            Result.Failure(e)
        }
    }
}
