/*
 * Keeps a live-room chat connection over MQTT. The constructor registers this object as the
 * client's callback and connects at once. A successful connect subscribes to the given topics, and
 * each payload that arrives is decoded as UTF-8 and handed to the activity's receivedMessage.
 * Sending publishes to Config.subTopic. Connection settings come from Config, so Config must be
 * filled before construction. disconnect(true) releases the client's resources and finishes the
 * activity whether or not the disconnect succeeds.
 */
package com.obvalio.moxueyuan.LiveMqtt;

import android.util.Log;

import com.obvalio.moxueyuan.live.LiveVideoPlayerActivity;

import org.eclipse.paho.android.service.MqttAndroidClient;
import org.eclipse.paho.client.mqttv3.IMqttActionListener;
import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.IMqttToken;
import org.eclipse.paho.client.mqttv3.MqttCallbackExtended;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttMessage;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 直播间聊天：连接MQTT服务并订阅直播间主题，收到的消息交给直播页显示；
 * 发送的消息发布到同一主题，由服务转给房间里所有人（包括自己）
 */
public class MqttSimple implements MqttCallbackExtended {
    private static final String TAG = "MqttSimple";
    /**
     * QoS 1 is used for subscriptions and publishes alike. It delivers at least once, so a message
     * can arrive twice.
     */
    private static final int QOS = 1;

    private LiveVideoPlayerActivity activity;
    private MqttAndroidClient client;
    private String[] topics;

    /**
     * 创建后立即连接，连接成功后订阅topics
     */
    public MqttSimple(LiveVideoPlayerActivity activity, MqttAndroidClient client, String[] topics) {
        this.activity = activity;
        this.client = client;
        this.topics = topics;
        // The callback is set before connect() so connectComplete and messageArrived reach this
        // object from the first connection.
        client.setCallback(this);
        connect();
    }

    public void connect() {
        MqttConnectOptions options = new MqttConnectOptions();
        // The broker keeps no subscriptions or queued messages between connections, so messages
        // sent while the client was away are not delivered afterwards.
        options.setCleanSession(true);
        // Paho reconnects by itself after a dropped connection; connectComplete subscribes again.
        options.setAutomaticReconnect(true);
        options.setUserName(Config.username);
        // Without a password, only the user name is sent.
        if (Config.passwrod != null) {
            options.setPassword(Config.passwrod.toCharArray());
        }
        try {
            client.connect(options, null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    // Runs after the first successful connection. Later reconnections subscribe
                    // through connectComplete.
                    subscribeToTopic();
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    Log.e(TAG, "connect " + Config.serverUri + " failed", exception);
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void subscribeToTopic() {
        // Every topic gets the same QoS, and the two arrays are the same length: two topics give
        // {1, 1}.
        int[] qos = new int[topics.length];
        Arrays.fill(qos, QOS);
        try {
            client.subscribe(topics, qos);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void unSubscribeToTopic() {
        try {
            client.unsubscribe(topics);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void publishMessage(String message) {
        try {
            // The message is not retained, so users who join later never receive it. Errors are
            // only logged.
            client.publish(Config.subTopic, message.getBytes(StandardCharsets.UTF_8), QOS, false);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 断开连接；bol为true时（离开直播间）断开后关闭直播页
     */
    public void disconnect(final boolean bol) {
        try {
            // Success, failure and a thrown exception all end in closePage, so leaving the room
            // closes the page even when the disconnect fails.
            client.disconnect(null, new IMqttActionListener() {
                @Override
                public void onSuccess(IMqttToken asyncActionToken) {
                    closePage(bol);
                }

                @Override
                public void onFailure(IMqttToken asyncActionToken, Throwable exception) {
                    closePage(bol);
                }
            });
        } catch (Exception e) {
            closePage(bol);
        }
    }

    private void closePage(boolean bol) {
        if (bol) {
            // Releases the client's resources before the activity is finished.
            client.unregisterResources();
            activity.finish();
        }
    }

    @Override
    public void connectComplete(boolean reconnect, String serverURI) {
        // The first connection subscribes in connect(); a reconnection starts a new session.
        if (reconnect) {
            subscribeToTopic();
        }
    }

    @Override
    public void connectionLost(Throwable cause) {
        // Only logged. Automatic reconnection is left to the client.
        Log.w(TAG, "connection lost", cause);
    }

    @Override
    public void messageArrived(String topic, MqttMessage message) {
        activity.receivedMessage(new String(message.getPayload(), StandardCharsets.UTF_8));
    }

    @Override
    public void deliveryComplete(IMqttDeliveryToken token) {
        // A sent message is shown when it comes back on the subscribed topic.
    }
}
