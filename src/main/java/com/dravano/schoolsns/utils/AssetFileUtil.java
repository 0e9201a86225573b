/*
 * Reads a text file from the app's assets into one string, joining the lines with no separator
 * between them. Any open or read failure is printed, and the method returns whatever was read
 * before it, possibly nothing.
 */
package com.dravano.schoolsns.utils;

import android.content.Context;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

public class AssetFileUtil {
    public static String getFromAssets(Context mContext,String fileName){
        StringBuilder sb = new StringBuilder();
        InputStreamReader inputReader = null;
        BufferedReader bufReader =null;
        try {
             // No charset is given, so bytes are decoded with the platform default.
             inputReader = new InputStreamReader( mContext.getAssets().open(fileName) );
             bufReader = new BufferedReader(inputReader);
            String line="";
            while((line = bufReader.readLine()) != null)
                sb.append(line);
        } catch (Exception e) {
            e.printStackTrace();
        }finally {
            // Each reader is closed in its own try block, so a failure closing one does not skip
            // the other.
            if(inputReader!=null){
                try {
                    inputReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if(bufReader!=null){
                try {
                    bufReader.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return sb.toString();
    }
}
