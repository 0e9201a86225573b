/*
 * An activity with no members of its own; all behavior comes from AppCompatActivity.
 */
package com.dravano.schoolsns.activity;

import android.support.v7.app.AppCompatActivity;

public class VideoResultActivity extends AppCompatActivity{
}
