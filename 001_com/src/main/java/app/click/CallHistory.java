package app.click;

import java.util.ArrayList;
import java.util.LinkedList;

/**
 * Fixed-size first-in, first-out buffer: add drops the oldest item once the limit is reached, and
 * snapshot returns a new list so callers can iterate it while adds go on.
 */
class CallHistory {

    private int limit;
    private final LinkedList items = new LinkedList();

    public CallHistory(int limit) {
        this.limit = limit;
    }

    public ArrayList snapshot() {
        ArrayList arrayList = new ArrayList();
        arrayList.addAll(this.items);
        return arrayList;
    }

    public void add(Object item) {
        // With a limit of 20, the twenty-first add evicts the first item.
        if (this.items.size() >= this.limit) {
            this.items.poll();
        }
        this.items.offer(item);
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        int count = this.items.size();
        for (int i = 0; i < count; i++) {
            sb.append(this.items.get(i));
            sb.append(" ");
        }
        return sb.toString();
    }
}
