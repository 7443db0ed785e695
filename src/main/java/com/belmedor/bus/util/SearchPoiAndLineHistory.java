/*
 * Keeps a newest-first list of chosen search results as a serialized List of PoisBean in one
 * private app file. Each call reads or rewrites the whole file. addHistory runs removeExisting,
 * readHistory and writeHistory in turn, so one add reads the file twice and writes it twice. The
 * singleton has no instance fields, and all state lives in the file.
 */
package com.belmedor.bus.util;

import android.content.Context;

import com.belmedor.bus.model.PoisBean;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;

public class SearchPoiAndLineHistory {
    public static SearchPoiAndLineHistory instance;

    private SearchPoiAndLineHistory() {
    }

    public static SearchPoiAndLineHistory getInstance() {
        if(instance == null) {
            instance = new SearchPoiAndLineHistory();
        }

        return instance;
    }


    //清空历史记录
   public boolean clear(Context context) {
        boolean isSuccessful = false;
        try {
            // getFilesDir is the folder that openFileInput and openFileOutput use, so this path
            // names the same file the other methods read and write.
            String filePath = context.getFilesDir() + File.separator + "search_poi_line_history";
            File file = new File(filePath);
            file.delete();
            // This is reached whenever no exception is thrown. The return value of File.delete is
            // not read, so a missing file still yields true.
            isSuccessful = true;
        } catch (Exception ex) {

        }

        return isSuccessful;
    }

    /**
     * 移除相同的历史记录
     */
    public void removeExisting(Context context, PoisBean searchPoiAndLine) {
        try {
            List<PoisBean> historyList = readHistory(context);
            PoisBean existingItem = null;
            // Scans from the end, and since addHistory inserts at index 0, this meets the oldest
            // match first; the break removes only that one entry.
            for (int index = historyList.size() - 1; index >= 0; index--) {
                existingItem = historyList.get(index);
                // Type 1 matches on key, type 2 on name, and type 3 on name plus isUpDown and
                // labelNo; other types never match. A null key or name on the new item throws
                // NullPointerException, which is caught below and skips the write, though
                // addHistory still goes on to add the item.
                if((searchPoiAndLine.getType() == 1 && searchPoiAndLine.getKey().equals(existingItem.getKey()))
                        || (searchPoiAndLine.getType() == 2 && searchPoiAndLine.getName().equals(existingItem.getName()))
                        || (searchPoiAndLine.getType() == 3 && searchPoiAndLine.getName().equals(existingItem.getName())
                        && searchPoiAndLine.getIsUpDown() == existingItem.getIsUpDown() && searchPoiAndLine.getLabelNo() == existingItem.getLabelNo())){

                        historyList.remove(existingItem);
                        break;
                }
            }
            writeHistory(context, historyList);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    /**
     * 读取历史记录
     */
    public List<PoisBean> readHistory(Context context) {
        List<PoisBean> historyList = null;

            String filePath = context.getFilesDir() + File.separator + "search_poi_line_history";
            File file = new File(filePath);
            FileInputStream fis = null;
            ObjectInputStream ois = null;
            try {
                if (file.exists()) {

                     fis = context.openFileInput("search_poi_line_history");
                     ois = new ObjectInputStream(fis);
                    historyList = (List<PoisBean>) ois.readObject();
                }
            } catch (Exception ex) {

            } finally {

                try {
                    if(fis != null)fis.close();
                    if(ois != null)ois.close();

                } catch (Exception ex) {

                }
            }


        // Any failure, such as a corrupt or incompatible file, ends here as an empty list, so
        // callers never get null.
        if (historyList == null) {
            historyList = new ArrayList();
        }

        return historyList;
    }

    /**
     * 写入历史记录
     */
    public void writeHistory(Context context, List<PoisBean> searchHistoryList) {

        ObjectOutputStream out = null;

        FileOutputStream foutput = null;
        try {
            // MODE_PRIVATE replaces the whole file. NotSerializableException is an IOException, so
            // an entry that cannot be serialized is caught only after the file was truncated, and
            // readHistory later reads that file as an empty list.
            foutput = context.openFileOutput("search_poi_line_history",
                    Context.MODE_PRIVATE);
            out = new ObjectOutputStream(foutput);
            out.writeObject(searchHistoryList);
            out.flush();
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            try {
                if (out != null) out.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
            try {
                if (foutput != null) foutput.close();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }


    }

    /**
     * 添加历史记录
     */
    public void addHistory(Context context, PoisBean searchHistoryFavoriteAddress) {
        removeExisting(context, searchHistoryFavoriteAddress);
        List<PoisBean> historyList = readHistory(context);
        // Index 0 keeps the list newest first: [A, C] plus B gives [B, A, C]. Nothing here limits
        // the list's length.
        historyList.add(0, searchHistoryFavoriteAddress);
        writeHistory(context, historyList);
    }
}
