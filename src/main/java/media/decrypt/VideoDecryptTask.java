/*
 * Background task that builds a playable ExoPlayer source from a folder of encrypted video
 * segments. doInBackground gets the segment metadata by parsing the given JSON, or, when that is
 * null or three characters or fewer, by decrypting a .oev file found in the directory.
 * prepareSource then sets up an AES/CTR cipher keyed from the device id and concatenates one
 * progressive source per segment file. onPostExecute, on the main thread, hands the source and
 * metadata to the listener, or reports failure when no source was built.
 */
package media.decrypt;

import com.google.android.exoplayer2.extractor.DefaultExtractorsFactory;

import android.content.Context;
import android.net.Uri;
import android.os.AsyncTask;

import app.crypto.EncryptedDataSourceFactory;

import com.google.android.exoplayer2.MediaItem;

import crypto.CryptoHelper;
import crypto.FileDecryptor;

import playback.PlaybackListener;

import in.quaralix.prep.data.dto.playerview.PropertyData;

import java.io.File;
import java.io.IOException;
import java.util.Map;
import java.util.Objects;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

import device.DeviceIdHelper;

import com.google.android.exoplayer2.upstream.DefaultBandwidthMeter;
import com.google.android.exoplayer2.upstream.DefaultLoadErrorHandlingPolicy;



import com.google.gson.GsonBuilder;

import com.google.android.exoplayer2.source.ConcatenatingMediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaExtractor;
import com.google.android.exoplayer2.source.MediaSource;
import com.google.android.exoplayer2.source.ProgressiveMediaSource;

import com.google.android.exoplayer2.drm.DefaultDrmSessionManagerProvider;

public class VideoDecryptTask extends AsyncTask<Void,Void, Void> {
  public File directory;
  public Context context;
  public ConcatenatingMediaSource mediaSource;
  public PlaybackListener listener;
  public  String fileName;
  public long videoLength;
  /**
   * Number of segment files, read as 0.oefp up to (fileCount-1).oefp.
   */
  public int fileCount;

  public Cipher cipher;
  public SecretKeySpec keySpec;
  public IvParameterSpec ivSpec;
  public   String propertyJson;

  /**
   * Segment length in milliseconds passed to the listener; 60000 unless the metadata's splitTime
   * parses as an int.
   */
  public int splitTimeMillis = 60000;



  public VideoDecryptTask(Context context, File directory,PlaybackListener listener,String propertyJson)
  {
    this.directory = directory;
    this.context = context;
    this.listener=listener;
    this.propertyJson=propertyJson;
  }

  //decrypt
  public void prepareSource(PropertyData propertyData){


    try{

      fileName=propertyData.fileName;
      fileCount=propertyData.fileCount;
      videoLength=propertyData.videoLength;

      // A missing extension throws, the outer catch leaves mediaSource null, and onPostExecute
      // reports failure.
      Objects.requireNonNull(propertyData.extention);

      try{
        // A missing or non-numeric splitTime falls back to one minute; for example, "abc" gives
        // 60000.
        splitTimeMillis=Integer.parseInt(propertyData.splitTime);
      }catch (Exception e){
        splitTimeMillis=60000;

      }

      if (DeviceIdHelper.instance == null) {
        DeviceIdHelper.instance = new DeviceIdHelper();
      }
      String seed = new StringBuilder().append(DeviceIdHelper.instance.getDeviceId(context)).toString();
      char[] pass = seed.toCharArray();//password the decryption key is derived from
      // The key comes from the device id characters and CryptoHelper.ivBytes, and
      // CryptoHelper.saltBytes becomes the counter-mode IV, so the key depends on the device id.
      byte[] keybytes = CryptoHelper.deriveKey(pass, CryptoHelper.ivBytes);
      keySpec = new SecretKeySpec(keybytes, "AES");
      ivSpec = new IvParameterSpec(CryptoHelper.saltBytes);



      // A cipher setup failure is only logged: cipher stays null if getInstance failed, or
      // uninitialised if init failed, and building continues.
      try {
        cipher = Cipher.getInstance("AES/CTR/NoPadding");
        cipher.init(Cipher.DECRYPT_MODE, keySpec, ivSpec);
      } catch (Exception e) {
        e.printStackTrace();
      }

      DefaultBandwidthMeter defaultHttpDataSourceFactory = new DefaultBandwidthMeter.Builder(context).setInitialBitrateEstimate(DefaultBandwidthMeter.DEFAULT_INITIAL_BITRATE_ESTIMATE).setResetOnNetworkTypeChange(false).build();

      // The data source factory receives the cipher, key, IV and a bandwidth meter that does not
      // reset on network type changes.
      EncryptedDataSourceFactory encryptedDataSourceFactory = new EncryptedDataSourceFactory(cipher, keySpec, ivSpec, defaultHttpDataSourceFactory);
      DefaultExtractorsFactory seekTable = new DefaultExtractorsFactory();


      // A fileCount of zero gives an empty but non-null concatenation that is still reported as
      // ready; a negative count throws and ends as a failure.
      MediaSource[] mediaSources = new MediaSource[fileCount];
      for (int i = 0; i < fileCount; i++) {

        // Segment i is read from the task directory; for example, index 2 maps to 2.oefp.
        String fileName  = i+".oefp";
        Uri uri = Uri.fromFile(new File(directory.getAbsolutePath()+"/"+fileName));

        // Every segment's extractor wraps the one shared DefaultExtractorsFactory.
        ProgressiveMediaExtractor.Factory extractorsFactory = playerId -> new com.google.android.exoplayer2.source.BundledExtractorsAdapter(seekTable);
        DefaultDrmSessionManagerProvider drmSessionManagerProvider = new DefaultDrmSessionManagerProvider();
        DefaultLoadErrorHandlingPolicy errorHandlingPolicy = new DefaultLoadErrorHandlingPolicy();


        MediaItem mediaItem = MediaItem.fromUri(uri);
        Objects.requireNonNull(mediaItem.localConfiguration);
        Object obj = mediaItem.localConfiguration.tag;

        // 1048576 bytes (1 MiB) is the continue-loading check interval given to the factory.
        mediaSources[i] = new ProgressiveMediaSource.Factory(encryptedDataSourceFactory,extractorsFactory,drmSessionManagerProvider,errorHandlingPolicy,1048576).createMediaSource(mediaItem);
      }

      // Segments play back to back in index order.
      mediaSource  = new ConcatenatingMediaSource(
          mediaSources
      );

    }catch (Exception e){
      e.printStackTrace();
    }

  }


  @Override
  public Void doInBackground(Void... params) {

    // A string of three characters or fewer, such as "{}", skips to the file path.
    if(this.propertyJson!=null && this.propertyJson.length()>3){

      GsonBuilder helper = new GsonBuilder();
      // Lenient parsing accepts relaxed JSON syntax.
      helper.setLenient();
      PropertyData propertyData = helper.create().fromJson(this.propertyJson, PropertyData.class);
      prepareSource(propertyData);

    }else{


      // One-slot holder the filter writes each matching name into, so a later match overwrites an
      // earlier one.
      String[] return_name = new String[]{null};
      directory.list(new OevFileFilter(return_name));
      if (return_name[0] != null) {
        File Propertyfile = new File(directory.getAbsoluteFile(), return_name[0]);
        Propertyfile.getAbsolutePath();

        if (Propertyfile.exists()) {
          try {
            // The .oev file holds encrypted metadata; the decrypted text is parsed the same way as
            // the direct JSON.
            String decryptData = FileDecryptor.decrypt(Propertyfile, context);
            GsonBuilder helper = new GsonBuilder();
            helper.setLenient();
            PropertyData propertyData = helper.create().fromJson(decryptData, PropertyData.class);

            prepareSource(propertyData);

          } catch (IOException e) {
            // Read failures are only logged and leave mediaSource null.
            e.printStackTrace();
          }
        }
      }
    }
    return null;
  }




  @Override
  public void onPostExecute(Void result) {
      super.onPostExecute(result);

      // A null source from any failed step above is reported as onGatherFailed(false).
      if(mediaSource!=null){
        listener.onSourceReady(mediaSource,fileName,videoLength,fileCount,splitTimeMillis);

      }else{
        listener.onGatherFailed(false);
      }
  }
}
