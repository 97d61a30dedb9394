/*
 * Encodes a bitmap as PNG and stores the bytes in the owner's payload as a new ImageBlob with its
 * mime type and kind set.
 */
package app.ads;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

public final class BitmapPngEncoder
    implements Runnable
{

    public final Bitmap bitmap;
    public final FutureRegistry owner;

    public BitmapPngEncoder(FutureRegistry futureRegistry, Bitmap bitmap)
    {
        owner = futureRegistry;
        this.bitmap = bitmap;
    }

    @Override
    public final void run()
    {
        ByteArrayOutputStream bytearrayoutputstream = new ByteArrayOutputStream();
        bitmap.compress(Bitmap.CompressFormat.PNG, 0, bytearrayoutputstream);
        // Compression runs before the lock is taken, so only the short field assignments block
        // other users of owner.lock. The quality argument 0 has no effect, because PNG is
        // lossless.
        synchronized (owner.lock)
        {
            (owner.payload.image = new ImageBlob()).bytes = bytearrayoutputstream.toByteArray();
            ImageBlob image = owner.payload.image;
            image.mimeType = "image/png";
            image.kind = 1;
        }
    }
}
