package es.velbefen.hair_look_estilistas;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Intent;
import android.os.Build;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;

import es.velbefen.hair_look_estilistas.sharedpreferences.DatosSesion;
import es.velbefen.hair_look_estilistas.utils.Utils;
import es.velbefen.hair_look_estilistas.webservice.WSRestSetRegistrationId;

/**
 * Receives FCM messages and token refreshes, and passes message fields on as MainActivity extras.
 */
public class MyFirebaseMessagingService extends FirebaseMessagingService {

    private static final String TAG = "MyFirebaseMsgService";

    /**
     * Called when message is received.
     *
     * @param remoteMessage Object representing the message received from Firebase Cloud Messaging.
     */
    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Log.d(TAG, "FCM From: " + remoteMessage.getFrom());

        // Check if message contains a data payload.
        String idNotificacion = null;
        String idTipoNotificacion = null;
        // With no data payload both extras stay null, as MainActivity expects when there is no
        // notification to open. If a payload lacks a key, Map.get yields null for that extra.
        if (remoteMessage.getData().size() > 0) {
            idNotificacion = remoteMessage.getData().get("id_notificacion");
            idTipoNotificacion = remoteMessage.getData().get("id_tipo_notificacion");
        }

        // Data-only messages carry no notification payload
        String body = remoteMessage.getNotification() != null ? remoteMessage.getNotification().getBody() : null;
        sendNotification(body, idNotificacion, idTipoNotificacion);
    }

    /**
     * Called when a new FCM token is generated or the existing one changes.
     */
    @Override
    public void onNewToken(String token) {
        Log.d(TAG, "FCM Refreshed token: " + token);

        sendRegistrationToServer(token);
    }

    private void handleNow() {
        Log.d(TAG, "FCM Short lived task is done.");
    }

    /**
     * Posts a notification that opens MainActivity with the received FCM data.
     *
     * @param messageBody FCM message body received.
     */
    private void sendNotification(String messageBody, String idNotificacion, String idTipoNotificacion) {
        Intent intent = new Intent(this, MainActivity.class);
        intent.putExtra("fcm_notification", "Y");
        // The notification body travels in the "user_id" extra. For data-only messages it is null.
        intent.putExtra("user_id", messageBody);
        intent.putExtra("id_notificacion", idNotificacion);
        intent.putExtra("id_tipo_notificacion", idTipoNotificacion);

        long unixTime = System.currentTimeMillis() / 1000L;

        // Both branches set FLAG_IMMUTABLE, which API 31+ requires for every PendingIntent.
        // FLAG_ONE_SHOT is added only from S onward.
        PendingIntent pendingIntent;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) unixTime, intent, PendingIntent.FLAG_ONE_SHOT | PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntent = PendingIntent.getActivity(getApplicationContext(), (int) unixTime, intent, PendingIntent.FLAG_IMMUTABLE);
        }

        NotificationManager notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            notificationManager.createNotificationChannel(new NotificationChannel(TAG, getString(R.string.app_name), NotificationManager.IMPORTANCE_DEFAULT));
        notificationManager.notify((int) unixTime, new NotificationCompat.Builder(this, TAG)
                .setSmallIcon(R.drawable.peluqueria_1)
                .setContentTitle(getString(R.string.app_name))
                .setContentText(messageBody)
                .setAutoCancel(true)
                .setContentIntent(pendingIntent)
                .build());
    }

    private void sendRegistrationToServer(String token) {
        Utils.EXECUTOR_SERVICE.execute(new WSRestSetRegistrationId(DatosSesion.getSession(getApplicationContext()), token));
    }
}
