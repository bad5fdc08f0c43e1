package com.hyphenate.easeui.ui;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Stand-in for the old EaseUI module's base screen (the module's source is not in this project):
 * an AppCompatActivity.
 */
public class EaseBaseActivity extends AppCompatActivity {
}
