// Stand-in for BluetoothKit (com.inuker.bluetooth.library), which no registry serves: a device found by a scan: its address, name and advertising record.
package com.inuker.bluetooth.library.search;

public class SearchResult {
    public byte[] scanRecord;
    private final String name;
    private final String address;

    public SearchResult(String address, String name, byte[] scanRecord) {
        this.address = address;
        this.name = name;
        this.scanRecord = scanRecord;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }
}
