/*
 * Keeps a most-recent-first history of SearchResultModel items in one private app file, written
 * with Java serialization. addToHistory removes any entry that matches the new item by name,
 * address and coordinates, reloads the list, puts the item at the front and rewrites the whole
 * file. loadHistory returns an empty list when the file is missing or cannot be read, and
 * deleteHistory removes the file. Nothing here limits the list's size.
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

public class StoreSearchPoiHistory {

    /**
     * Created lazily by getInstance; it holds no data, since all history lives in the file.
     */
    public static StoreSearchPoiHistory instance;
    private StoreSearchPoiHistory(){};
    public static StoreSearchPoiHistory getInstance() {
        if (instance == null) {
            instance = new StoreSearchPoiHistory();
        }
        return instance;
    }

    public boolean deleteHistory(Context context) {
        try {
            File file = new File(context.getFilesDir(), "store_poi_search_history");
            // The result of delete is ignored, so this returns true even when the file was absent
            // or was not removed.
            file.delete();
            return true;
        } catch (Exception e) {

            return false;
        }
    }


    public void removeExisting(Context context, SearchResultModel poiItem) {
        try {
            List<SearchResultModel> pois = loadHistory(context);
            for (SearchResultModel poi : pois) {
                // A match needs equal name and address strings and exactly equal latitude and
                // longitude; a null name or address on poiItem throws into the catch below, so the
                // file is not rewritten.
                if (poiItem.getName().equals(poi.getName())
                        && poiItem.getAddress().equals(poi.getAddress())
                        && poiItem.getCenter().getLatitude() == poi.getCenter().getLatitude()
                        && poiItem.getCenter().getLongitude() == poi.getCenter().getLongitude()) {
                    // Removing inside the for-each works only because the loop breaks right after;
                    // at most one matching entry is removed.
                    pois.remove(poi);
                    break;
                }
            }
            // The file is rewritten even when nothing matched.
            saveHistory(context, pois);
        } catch (Exception e) {
            e.printStackTrace();

        }
    }

    public List<SearchResultModel> loadHistory(Context context) {
        List<SearchResultModel> pois = null;
        try {
            File file = new File(context.getFilesDir(), "store_poi_search_history");
            // openFileInput reads from getFilesDir, the same directory checked here.
            if (file.exists()) {
                try (FileInputStream in = context.openFileInput("store_poi_search_history");
                     ObjectInputStream ois = new ObjectInputStream(in)) {
                    // Unchecked cast; a stored object that is not a List throws here and is
                    // treated as having no history.
                    pois = (List<SearchResultModel>) ois.readObject();
                }
            }
        } catch (Exception e) {
            // 读取失败时返回空列表
        } finally {
            // The finally block ensures callers never get null, so they can add to the result
            // directly.
            if (pois == null) {
                pois = new ArrayList<SearchResultModel>();
            }
        }
        return pois;

    }

    public void saveHistory(Context context, List<SearchResultModel> pois) {
        try {
            // MODE_PRIVATE replaces the file's contents, so the list passed in becomes the whole
            // history.
            try (FileOutputStream out = context.openFileOutput("store_poi_search_history", Context.MODE_PRIVATE);
                 ObjectOutputStream oos = new ObjectOutputStream(out)) {
                oos.writeObject(pois);
                oos.flush();
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    public void addToHistory(Context context, SearchResultModel poiItem) {
        removeExisting(context, poiItem);
        // Loaded again because removeExisting saved its own copy; this load sees the list without
        // the duplicate.
        List<SearchResultModel> pois = loadHistory(context);
        pois.add(0, poiItem);
        saveHistory(context, pois);
    }

}
