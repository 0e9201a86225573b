/*
 * Scales a count by a unit and prints it with at most a given number of decimal places.
 */
package com.dravano.schoolsns.utils;

import java.text.DecimalFormat;

public class DecimalFormatUtil {

    public static String formatDicimal(long value,double unit,int point){
        String result;
        // The comparison is strict. For value 1536, unit 1024 and point 2, the pattern is "#.##"
        // and the result is "1.5". Value 1024 only equals the unit, so it prints "1024" unscaled.
        if(value>unit){
            StringBuilder sb=new StringBuilder("#.");
            for(int i=0;i<point;i++){
                sb.append("#");
            }
            DecimalFormat df=new DecimalFormat(sb.toString());
            double v=value/unit;
            result=df.format(v);
        }else {
            result=String.valueOf(value);
        }
        return result;
    }
}
