/*
 * Factory that ExoPlayer calls for data sources: each call builds a new EncryptedDataSource with
 * the same cipher, key, IV and listener, so every source it creates shares one Cipher object and
 * that object's state.
 */
package app.crypto;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import com.google.android.exoplayer2.upstream.DataSource;
import com.google.android.exoplayer2.upstream.TransferListener;

public class EncryptedDataSourceFactory implements DataSource.Factory {
   public Cipher cipher;
   public SecretKeySpec key;
   public IvParameterSpec iv;
   public TransferListener listener;

   public EncryptedDataSourceFactory(Cipher cipher, SecretKeySpec key, IvParameterSpec iv, TransferListener listener) {
      this.cipher = cipher;
      this.key = key;
      this.iv = iv;
      this.listener = listener;
   }

   @Override
   public DataSource createDataSource() {
      return new EncryptedDataSource(this.cipher, this.key, this.iv, this.listener);
   }
}
