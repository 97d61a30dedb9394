/*
 * Draws a CardView into a PNG in the cache's images folder and returns a FileProvider content Uri
 * for that file. Older files in the folder are deleted first, so only the newest image stays. A
 * null context, or any step that throws, returns Uri.parse("") instead.
 */
package app.wordcloud

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.net.Uri
import androidx.cardview.widget.CardView
import androidx.core.content.FileProvider
import java.io.File
import java.io.FileOutputStream
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

internal fun shareImage(card: CardView, context: Context?): Uri {
    return try {
        card.isDrawingCacheEnabled = true
        // The bitmap takes the card's current laid-out size. A card not yet measured has zero
        // width, so createBitmap throws and the catch returns the empty Uri.
        val returnedBitmap = Bitmap.createBitmap(card.width, card.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(returnedBitmap)
        card.draw(canvas)
        card.isDrawingCacheEnabled = false
        val imagePath = File(context?.cacheDir, "images")
        imagePath.mkdirs()

        // Remove previously shared images before writing the new one
        if (imagePath.isDirectory) {
            val files = imagePath.list()
            if (files != null && files.isNotEmpty()) {
                for (string in files) {
                    val file1 = File(imagePath, string)
                    file1.delete()
                }
            }
        }


        // The second-resolution stamp goes between "shared_" and "image.png". Two shares within
        // one second reuse the same name, but the folder was already cleared.
        val simpleDateFormat = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.ENGLISH)
        val format =
            simpleDateFormat.format(Date())

        val newFile = File(imagePath, "shared_${format}image.png")
        var imageUri: Uri = Uri.parse("")

        val fos = FileOutputStream(newFile)
        // PNG is lossless, so the quality value 50 is ignored.
        returnedBitmap.compress(Bitmap.CompressFormat.PNG, 50, fos)
        fos.flush()
        fos.close()

        if (context != null) {
            // The authority must match a declared FileProvider whose paths cover cache/images,
            // otherwise getUriForFile throws and the catch returns the empty Uri.
            imageUri = FileProvider.getUriForFile(
                context,
                "in.quaralix.prep.fileprovider",
                newFile
            )
        }

        imageUri
    } catch (ex: Exception) {
        ex.printStackTrace()
        Uri.parse("")
    }
}
