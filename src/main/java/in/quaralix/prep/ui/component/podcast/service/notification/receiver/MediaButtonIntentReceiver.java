/*
 * Turns media-button broadcasts into action strings and starts PodCastService with them. onReceive
 * passes the intent to handleMediaButton, which maps the key code to a command. Headset-hook and
 * play/pause presses are counted in static fields and posted to the shared handler as message 2,
 * so one, two or three clicks within 400 ms become toggle-pause, skip or rewind. Other mapped keys
 * go straight to sendCommand. A partial wake lock is taken on each counted click and released by
 * the handler once no click message is queued; all this state is static and shared by every
 * receiver instance.
 */
package in.quaralix.prep.ui.component.podcast.service.notification.receiver;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.os.PowerManager;
import android.view.KeyEvent;

import in.quaralix.prep.ui.component.podcast.service.PodCastService;

public class MediaButtonIntentReceiver extends BroadcastReceiver {

  /**
   * Created lazily on the first counted click without reference counting, and set back to null
   * after release so the next click builds a new one.
   */
  public static PowerManager.WakeLock wakeLock = null;
  /**
   * Clicks in the current burst; reset when the gap since the last click is 400 ms or more, or
   * after the third click.
   */
  public static int clickCount = 0;
  /**
   * Event time of the previous counted click, used to measure the 400 ms gap.
   */
  public static long lastClickTime = 0;

  // Message 2 carries the pending headset click count in arg1
  @SuppressLint("HandlerLeak") // false alarm, handler is already static
  public static Handler handler =
      new Handler() {
        @Override
        public void handleMessage(Message msg) {
          if (msg.what == 2) {
            String command = null;
            // arg1 is the click count captured when the message was obtained, so it runs from 1 to
            // 3; msg.obj is the calling context stored with it.
            switch (msg.arg1) {
              case 1:
                command = "in.quaralix.regulatory.togglepause";
                break;
              case 2:
                command = "in.quaralix.regulatory.skip";
                break;
              case 3:
                command = "in.quaralix.regulatory.rewind";
                break;
            }
            if (command != null) {
              sendCommand((Context) msg.obj, command);
            }
          }
          // Released only when nothing is queued, because a newer click replaces the pending
          // message and needs the lock held until that message is handled.
          if (!handler.hasMessages(2) && wakeLock != null) {
            wakeLock.release();
           wakeLock =null;
          }
        }
      };

  /**
   * Returns true only for ACTION_MEDIA_BUTTON carrying a mapped key on its first key-down with
   * repeat count 0; key-up, repeats and unmapped keys return false.
   */
  public static boolean handleMediaButton(Context callingContext, Intent intent) {
    if (!Intent.ACTION_MEDIA_BUTTON.equals(intent.getAction())) {
      return false;
    }
    KeyEvent event = intent.getParcelableExtra(Intent.EXTRA_KEY_EVENT);
    if (event == null) {
      return false;
    }
    int keycode = event.getKeyCode();
    int action = event.getAction();
    // A zero event time falls back to the wall clock so the 400 ms comparison still has a value.
    long eventTime = event.getEventTime() != 0 ? event.getEventTime() : System.currentTimeMillis();
    String command = null;
    switch (keycode) {
      case KeyEvent.KEYCODE_HEADSETHOOK:
      case KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE:
        command = "in.quaralix.regulatory.togglepause";
        break;
      case KeyEvent.KEYCODE_MEDIA_STOP:
        command = "in.quaralix.regulatory.stop";
        break;
      case KeyEvent.KEYCODE_MEDIA_NEXT:
        command = "in.quaralix.regulatory.skip";
        break;
      case KeyEvent.KEYCODE_MEDIA_PREVIOUS:
        command = "in.quaralix.regulatory.rewind";
        break;
      case KeyEvent.KEYCODE_MEDIA_PAUSE:
        command = "in.quaralix.regulatory.pause";
        break;
      case KeyEvent.KEYCODE_MEDIA_PLAY:
        command = "in.quaralix.regulatory.play";
        break;
    }
    if (command != null) {
      if (action == KeyEvent.ACTION_DOWN) {
        if (event.getRepeatCount() == 0) {
          // Only consider the first event in a sequence, not the repeat events.

          // The service may or may not be running, but we need to send it
          // a command.
          if (keycode == KeyEvent.KEYCODE_HEADSETHOOK
              || keycode == KeyEvent.KEYCODE_MEDIA_PLAY_PAUSE) {
            // Example: clicks at 1000 and 1300 give a gap of 300, so the count becomes 2 and a
            // skip is sent 400 ms later unless a third click arrives first.
            if (eventTime - lastClickTime >= 400) {
              clickCount = 0;
            }

            clickCount++;
            // Dropping the earlier pending message means only the last click of a burst is
            // delivered, carrying the full count.
            handler.removeMessages(2);
            Message msg =
                handler.obtainMessage(2, clickCount, 0, callingContext);

            // wait for further clicks unless this is the third one
            long delay = 0;

            // The third click is delivered at once, and resetting the count makes a fourth click
            // start a new burst.
            if (clickCount < 3) {
              delay = 400;
            } else {
              clickCount = 0;
            }

            lastClickTime = eventTime;
            if (wakeLock == null) {
              PowerManager pm = (PowerManager) callingContext.getApplicationContext().getSystemService(Context.POWER_SERVICE);
              wakeLock = pm.newWakeLock(
                  PowerManager.PARTIAL_WAKE_LOCK, "Music headset button");
              wakeLock.setReferenceCounted(false);
            }
            // The 10 second timeout bounds the lock if the handler never runs.
            wakeLock.acquire(10000);
            handler.sendMessageDelayed(msg, delay);
          } else {
            sendCommand(callingContext, command);
          }
          return true;
        }
      }
    }
    return false;
  }

  /**
   * The command travels as the intent action; from Android O up startForegroundService is used
   * because background apps cannot start services with startService there.
   */
  public static void sendCommand(Context context, String command) {
    Intent intent = new Intent(context, PodCastService.class);
    intent.setAction(command);
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
      context.startForegroundService(intent);
    } else {
      context.startService(intent);
    }
  }

  @Override
  public void onReceive(final Context context, final Intent intent) {
    // abortBroadcast applies only to ordered broadcasts, so a handled button is kept from
    // lower-priority receivers only in that case.
    if (handleMediaButton(context, intent) && isOrderedBroadcast()) {
      abortBroadcast();
    }
  }
}
