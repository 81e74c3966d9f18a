/*
 * Turns a score string into a star count, rounded down to a multiple of 0.5.
 */
package com.obvalio.moxueyuan.tools;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class ScoreTools {

    /**
     * A null or empty string becomes 0. An unparseable string makes BigDecimal throw, which leaves
     * 0. Example: "3.76" is formatted to one decimal as "3.8", then last_score 8 gives minus_score
     * 3 and a result of about 3.5. Zero and negative values skip the rounding down.
     */
    public static float getRatingStarsNum(String creditStr){
        float count_starts = 0.0F;

        String creditTem = creditStr;
        if(Utils.isNull(creditTem)){
            creditTem = "0.0";
        }

        try {
            DecimalFormat df = new DecimalFormat("#####0.0", DecimalFormatSymbols.getInstance(Locale.ROOT));
            count_starts = Float.parseFloat(df.format(new BigDecimal(creditTem)));
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        // 评分的小数位不是0或5时，向下取到0.5的倍数
        if(count_starts>0){
            float curScore = count_starts;
            float last_score = curScore*10%10;
            float minus_score = last_score<5?last_score:last_score-5;
            count_starts = curScore - minus_score*0.1f;
        }
        return count_starts;
    }
}
