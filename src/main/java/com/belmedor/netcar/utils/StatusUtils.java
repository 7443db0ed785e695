/*
 * Maps a line, its estimated boarding time and the current time to a status code from 0 to 6. The
 * time window is checked first, then the line status and the remaining seats.
 */
package com.belmedor.netcar.utils;

import com.belmedor.base.util.Contects;
import com.belmedor.netcar.model.ResponseLineDetailsModel;

public abstract class StatusUtils {

    public static int getLineStatusCode (ResponseLineDetailsModel lineModel, long estimatedTime, long sysTime ){
        // 6000*30 is 180000, so sysTime 1000000 and estimatedTime 1150000 give 1180000 >= 1150000
        // and return 0. This check runs before lineModel is read.
        if (sysTime+6000*30>=estimatedTime){//距预计上车时间不足3分钟
            return 0;
        }
        if (lineModel.getStatus() == 1||lineModel.getStatus() == 10) {
            // Statuses 1 and 10 compare sold seats with the shared
            // Contects.lineCountMaxNotDispatch rather than with a vehicle's seat count.
            if (Contects.lineCountMaxNotDispatch - lineModel.getSoldCount() <= 0) {//满员
                return 1;
            } else {
                return 2;
            }
        } else if (lineModel.getStatus() == 20) {
            // A null vehicle gives 4, never 3.
            if (lineModel.getVehicle() != null && lineModel.getVehicle().getSeatCount() - lineModel.getSoldCount() <= 0) {//满员
                return 3;
            } else {
                return 4;
            }
        } else if (lineModel.getStatus() == 94) {
            return 5;
        } else {
            return 6;
        }
    }
}
