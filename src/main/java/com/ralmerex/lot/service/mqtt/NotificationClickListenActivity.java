/*
 * Handles a tap on an alarm notification: it resets DeviceMQTTService.size so the next alarm shows
 * its own text, opens MainActivity and finishes at once.
 */
package com.ralmerex.lot.service.mqtt;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

import com.ralmerex.lot.ui.main.MainActivity;

public class NotificationClickListenActivity extends AppCompatActivity {
    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DeviceMQTTService.size=1;
        startActivity(new Intent(NotificationClickListenActivity.this, MainActivity.class));
        finish();
    }
}
