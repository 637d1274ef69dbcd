// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: the scan phases to run in order (LE or classic, each for a given time).
package com.inuker.bluetooth.library.search;

import java.util.ArrayList;
import java.util.List;

public class SearchRequest {
    /** One phase: an LE scan (le true) or classic discovery, lasting durationMs. */
    public static final class Task {
        public final boolean le;
        public final int durationMs;

        Task(boolean le, int durationMs) {
            this.le = le;
            this.durationMs = durationMs;
        }
    }

    private final List<Task> tasks;

    private SearchRequest(List<Task> tasks) {
        this.tasks = tasks;
    }

    public List<Task> getTasks() {
        return tasks;
    }

    public static class Builder {
        private final List<Task> tasks = new ArrayList<>();

        public Builder searchBluetoothLeDevice(int durationMs) {
            return searchBluetoothLeDevice(durationMs, 1);
        }

        public Builder searchBluetoothLeDevice(int durationMs, int times) {
            for (int i = 0; i < times; i++) {
                tasks.add(new Task(true, durationMs));
            }
            return this;
        }

        public Builder searchBluetoothClassicDevice(int durationMs) {
            tasks.add(new Task(false, durationMs));
            return this;
        }

        public SearchRequest build() {
            return new SearchRequest(new ArrayList<>(tasks));
        }
    }
}
