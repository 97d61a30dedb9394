/*
 * ExoPlayer data source that plays an encrypted local file by decrypting it as it reads. open
 * opens the file at the URI path, wraps it in CipherStream and calls seekCipher so decryption
 * starts at the requested position; read returns decrypted bytes and counts down what remains;
 * close releases the stream. open, read and close report to the listener when one is present.
 */
package app.crypto;

import android.net.Uri;

import java.io.EOFException;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.math.BigInteger;
import java.util.Arrays;
import java.util.Collections;
import java.util.Map;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.TransferListener;

public final class EncryptedDataSource implements DataSource {
   public Cipher cipher;
   public SecretKeySpec keySpec;
   public IvParameterSpec ivSpec;
   public EncryptedDataSource.CipherStream cipherStream;
   public Uri uri;
   public final TransferListener listener;
   /**
    * -1 means the length is unknown and reading runs to end of stream; otherwise it is the number
    * of bytes still allowed.
    */
   public long bytesRemaining;
   public boolean opened;
   public DataSpec dataSpec;

   public EncryptedDataSource(Cipher cipher, SecretKeySpec keySpec, IvParameterSpec iv, TransferListener listener) {
      this.cipher = cipher;
      this.keySpec = keySpec;
      this.ivSpec = iv;
      this.listener = listener;
   }

   @Override
   public void addTransferListener(TransferListener listener) {
   }

   @Override
   public long open(DataSpec dataSpec) throws EncryptedDataSource.DecryptionException {
      // A second open without a close keeps the current stream and only returns the remaining
      // count.
      if (this.opened) {
         return this.bytesRemaining;
      } else {
         this.dataSpec = dataSpec;
         this.uri = dataSpec.uri;

         try {
            File inFile = new File(this.uri.getPath());
            FileInputStream inStream = new FileInputStream(inFile);
            this.cipherStream = new EncryptedDataSource.CipherStream(inStream, this.cipher, this.keySpec, this.ivSpec);
            this.seekCipher(dataSpec);
            // The requested length wins; otherwise the file stream's available() is used, and
            // Integer.MAX_VALUE is treated as unknown (-1).
            if (dataSpec.length != -1L) {
               this.bytesRemaining = dataSpec.length;
            } else {
               this.bytesRemaining = this.cipherStream.available();
               if (this.bytesRemaining == 2147483647L) {
                  this.bytesRemaining = -1L;
               }
            }
         } catch (IOException e) {
            throw new EncryptedDataSource.DecryptionException(e);
         }

         // Set only after setup succeeds, so after a failed open, close reports no transfer end.
         this.opened = true;
         if (this.listener != null) {
            this.listener.onTransferStart(this, dataSpec, false);
         }

         return this.bytesRemaining;
      }
   }

   @Override
   public void close() throws EncryptedDataSource.DecryptionException {
      this.uri = null;

      try {
         if (this.cipherStream != null) {
            this.cipherStream.close();
         }

      } catch (IOException e) {
         throw new EncryptedDataSource.DecryptionException(e);
      } finally {
         // Cleared in finally so the source can be opened again even when closing the stream
         // failed.
         this.cipherStream = null;
         if (this.opened) {
            this.opened = false;
            if (this.listener != null) {
               this.listener.onTransferEnd(this, this.dataSpec, false);
            }
         }

      }
   }

   @Override
   public int read(byte[] buffer, int offset, int readLength) throws EncryptedDataSource.DecryptionException {
      if (readLength == 0) {
         return 0;
      } else if (this.bytesRemaining == 0L) {
         return -1;
      } else {
         int bytesRead = 0;
         // Caps the request at what remains, e.g. 100 bytes left and readLength 4096 reads 100.
         int bytesToRead = this.bytesRemaining == -1L ? readLength : (int)Math.min(this.bytesRemaining, readLength);

         try {
            bytesRead = this.cipherStream.read(buffer, offset, bytesToRead);
         } catch (IOException e) {
            throw new EncryptedDataSource.DecryptionException(e);
         }

         // End of stream while a known length still has bytes left is reported as EOFException;
         // with an unknown length it is a normal end.
         if (bytesRead == -1) {
            if (this.bytesRemaining != -1L) {
               throw new EncryptedDataSource.DecryptionException(new EOFException());
            } else {
               return -1;
            }
         } else {
            if (this.bytesRemaining != -1L) {
               this.bytesRemaining -= bytesRead;
            }

            if (this.listener != null) {
               this.listener.onBytesTransferred(this, this.dataSpec, false, bytesRead);
            }

            return bytesRead;
         }
      }
   }

   @Override
   public Uri getUri() {
      return this.uri;
   }

   @Override
   public Map getResponseHeaders() {
      return Collections.emptyMap();
   }

   /**
    * Moves both the file and the cipher to dataSpec.position, assuming a counter mode where block
    * n uses the IV plus n: the raw file is skipped to the exact byte, the IV is advanced by whole
    * 16-byte blocks, and the cipher is run over the leftover offset.
    */
   public final void seekCipher(DataSpec dataSpec) throws IOException {
      EncryptedDataSource.CipherStream stream = this.cipherStream;
      long position = dataSpec.position;
      stream.source.skip(position);

      try {
         // Advance the IV counter to the 16-byte block that holds the position
         int offset = (int)(position % 16L);
         // E.g. position 37 gives offset 5 and block 2, so the IV is raised by 2 and 5 bytes are
         // fed through the cipher.
         long block = (position - offset) / 16L;
         // toByteArray can return fewer than 16 bytes or add an extra leading byte, so the result
         // is padded on the left to 16 bytes or cut to its last 16.
         byte[] ivBytes = (new BigInteger(1, stream.iv.getIV())).add(BigInteger.valueOf(block)).toByteArray();
         if (ivBytes.length < 16) {
            byte[] ivBytesPad = new byte[16];
            System.arraycopy(ivBytes, 0, ivBytesPad, 16 - ivBytes.length, ivBytes.length);
            // Mode 1 is Cipher.ENCRYPT_MODE; in a counter mode the same keystream XOR both
            // encrypts and decrypts.
            stream.cipher.init(1, stream.key, new IvParameterSpec(ivBytesPad));
         } else {
            stream.cipher.init(1, stream.key, new IvParameterSpec(ivBytes, ivBytes.length - 16, 16));
         }

         // Run the cipher over the bytes skipped inside that block
         byte[] skipped = new byte[offset];
         // Moves the keystream forward so the next decrypted byte lines up with the byte at
         // position.
         stream.cipher.update(skipped, 0, offset, skipped);
         Arrays.fill(skipped, (byte)0);
      } catch (Exception e) {
      }

   }

   /**
    * Keeps the raw stream, cipher, key and IV next to the CipherInputStream so seekCipher can skip
    * the raw file and reinitialize the cipher this stream decrypts with.
    */
   public static class CipherStream extends CipherInputStream {
      public InputStream source;
      public Cipher cipher;
      public SecretKeySpec key;
      public IvParameterSpec iv;

      public CipherStream(InputStream source, Cipher cipher, SecretKeySpec keySpec, IvParameterSpec ivSpec) {
         super(source, cipher);
         this.source = source;
         this.cipher = cipher;
         this.key = keySpec;
         this.iv = ivSpec;
      }

      @Override
      public int read(byte[] b, int off, int len) throws IOException {
         return super.read(b, off, len);
      }

      @Override
      public int available() throws IOException {
         return this.source.available();
      }
   }

   public static final class DecryptionException extends IOException {
      public DecryptionException(IOException errNo) {
         super(errNo);
      }
   }
}
