package eventbus;

import android.os.Looper;

import com.selsato.b_applib.livedata.UnStickLiveData;

import java.util.HashMap;
import java.util.Map;

/**
 * App-wide event bus: one non-sticky LiveData channel per key. observable(key, type) is observed,
 * channel(key).post(event) delivers to the observers of that key (from any thread).
 */
public class EventHub {
    private static final Map<String, Channel<Object>> CHANNELS = new HashMap<>();

    public static class Channel<T> extends UnStickLiveData<T> {
        public void post(T value) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                setValue(value);
            } else {
                postValue(value);
            }
        }
    }

    public static synchronized Channel<Object> channel(String key) {
        Channel<Object> channel = CHANNELS.get(key);
        if (channel == null) {
            channel = new Channel<>();
            CHANNELS.put(key, channel);
        }
        return channel;
    }

    @SuppressWarnings("unchecked")
    public static <T> Channel<T> observable(String key, Class<T> type) {
        return (Channel<T>) (Channel<?>) channel(key);
    }
}
