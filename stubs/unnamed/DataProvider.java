// Stand-in for the Flurry analytics SDK (not served by any registry; an analytics service is not rebuilt):
// a named source of values that hands each published value to its subscribers.
package unnamed;

import androidx.lifecycle.Observer;

import java.util.ArrayList;
import java.util.List;

public class DataProvider<T> {
    public final String name;
    private final List<Observer<T>> subscribers = new ArrayList<>();

    public DataProvider(String name) {
        this.name = name;
    }

    public void subscribe(Observer<T> callback) {
        subscribers.add(callback);
    }

    public void publish(T value) {
        for (Observer<T> subscriber : new ArrayList<>(subscribers)) {
            subscriber.onChanged(value);
        }
    }

    public void runTask(BackgroundTask task) {
        task.execute();
    }
}
