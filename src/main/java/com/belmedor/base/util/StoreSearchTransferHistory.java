/*
 * Keeps a newest-first list of transfer searches in a single Java-serialized file in the app's
 * internal files directory. Each entry is a Map holding "start" and "end" SearchResultModel
 * values. addHistory removes a matching entry, reloads the list, inserts the new entry at the
 * front and writes the whole list back, so every change rewrites the full file. loadHistory
 * returns an empty list when the file is absent or unreadable, so callers never receive null.
 * Callers reach these methods through the getInstance object, which holds no data of its own.
 */
package com.belmedor.base.util;

import android.content.Context;

import com.belmedor.base.model.SearchResultModel;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class StoreSearchTransferHistory {
    public static StoreSearchTransferHistory instance;
    private StoreSearchTransferHistory(){
    }



    public static StoreSearchTransferHistory getInstance(){
        // The instance is created on the first call and reused after that.
        if (null == instance) {
            instance = new StoreSearchTransferHistory();
        }
        return instance;
    }
    /**
     * 清空列表
     * @param context
     * @return
     */
    public boolean clearHistory(Context context) {
        try {
            // Returns true whenever no exception is thrown; the result of delete is not checked,
            // so a missing file also gives true.
            File searchFile = new File(context.getFilesDir(),"store_transfer_search_history");
            searchFile.delete();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * 删除一条数据(起点+终点)
     * @param context
     */
    public void removeEntry(Context context,Map data){
        try {
            List<Map> historyList = loadHistory(context);
            // A match needs equal names and exactly equal (==) latitude and longitude for both
            // start and end; only the first match is removed.
            for (Map map : historyList){
                SearchResultModel historyStart = (SearchResultModel) map.get("start");
                SearchResultModel historyEnd = (SearchResultModel) map.get("end");
                // A missing "start" or "end" in either map throws NullPointerException, which the
                // catch below prints, so nothing is saved in that case.
                SearchResultModel paramStart = (SearchResultModel) data.get("start");
                SearchResultModel paramEnd = (SearchResultModel) data.get("end");
                if (paramStart.getName().equals(historyStart.getName())
                        && paramStart.getCenter().getLat() == historyStart.getCenter().getLat()
                        && paramStart.getCenter().getLng() == historyStart.getCenter().getLng()
                        && paramEnd.getName().equals(historyEnd.getName())
                        && paramEnd.getCenter().getLat() == historyEnd.getCenter().getLat()
                        && paramEnd.getCenter().getLng() == historyEnd.getCenter().getLng()){
                    historyList.remove(map);
                    // The break stops iteration right after the remove; continuing the for-each
                    // would throw ConcurrentModificationException.
                    break;
                }
            }
            // The file is rewritten even when nothing matched.
            saveHistory(context,historyList);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    /**
     * 读取搜索列表
     * @param context
     * @return
     */
    public List loadHistory(Context context) {
        List history = null;
        try {
            File searchFile = new File(context.getFilesDir(),"store_transfer_search_history");
            if(searchFile.exists()) {
                FileInputStream localFileInputStream = context.openFileInput("store_transfer_search_history");
                try {
                    // The cast is unchecked; a file that holds something other than a List throws
                    // ClassCastException, which is swallowed, and an empty list is returned.
                    ObjectInputStream localObjectInputStream = new ObjectInputStream(localFileInputStream);
                    history = (List) localObjectInputStream.readObject();
                    localObjectInputStream.close();
                } finally {
                    localFileInputStream.close();
                }
            }
        } catch (Exception e) {

        } finally {
            // This runs in finally, so any failure, including a corrupt file, yields a new empty
            // list.
            if (history == null) {
                    history = new ArrayList();
            }
        }

        return history;
    }

    /**
     * 保存搜索列表
     * @param context
     * @param historyList
     */
    public void saveHistory(Context context, List historyList) {
        try {
            // MODE_PRIVATE replaces the existing file contents.
            FileOutputStream localFileOutputStream = context.openFileOutput(
                    "store_transfer_search_history",
                    Context.MODE_PRIVATE);
            try {
                ObjectOutputStream localObjectOutputStream = new ObjectOutputStream(localFileOutputStream);
                // Serializes the list and every element in it; a value that cannot be serialized
                // throws an IOException, which is only printed.
                localObjectOutputStream.writeObject(historyList);
                localObjectOutputStream.flush();
                localObjectOutputStream.close();
            } finally {
                localFileOutputStream.close();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    /**
     * 添加起点、终点对象
     * @param context
     */
    public void addHistory(Context context,Map data) {
        // Removing first keeps a single copy of each start/end pair; the list is then reloaded so
        // the insert works on the saved state.
        removeEntry(context,data);
        List list = loadHistory(context);
        // Index 0 keeps the newest entry first, and the list size is never capped.
        list.add(0, data);
        saveHistory(context, list);
    }
}
