package unnamed;

import android.util.Log;

import java.util.HashMap;
import java.util.Map;

public class ThrowableCodeMap {

    public final Map<Class<? extends Throwable>, Integer> codes = new HashMap<>();

    public Integer lookup(Throwable throwable) {
        Class<?> throwableClass = throwable.getClass();
        Integer result = codes.get(throwableClass);
        // If we didn't get a result based on the exact class then find the
        // nearest super class.
        if (result == null) {
            Class<?> closestClass = null;
            for (Map.Entry<Class<? extends Throwable>, Integer> entry : codes.entrySet()) {
                Class<?> entryClass = entry.getKey();
                // If this key is lower down the inheritance hierarchy than the
                // current closest key then use this value and set the current
                // key to be the closest.
                if (entryClass.isAssignableFrom(throwableClass)) {
                    if (closestClass == null || closestClass.isAssignableFrom(entryClass)) {
                        closestClass = entryClass;
                        result = entry.getValue();
                    }
                }
            }
        }
        return result;
    }

    public ThrowableCodeMap register(Class<? extends Throwable> clazz, int code) {
        this.codes.put(clazz, code);

        return this;
    }

    public Integer findCode(Throwable t) {
        // To avoid chewing up too much time traversing the cause chain we only
        // go up to a maximum allowed number of levels.
        int countdown = 20;
        Throwable origT = t;
        while (true) {
            Integer code = lookup(t);
            if (code != null) return code;
            t = t.getCause();
            if (--countdown <= 0 || t == origT || t == null) {
                // We have tried everything but have found nothing!
                Log.d(Messages.decode(""), Messages.decode("") + origT);
                return null;
            }
        }
    }
}
