/*
 * A three-level tree of named nodes: a top level, NodesBeanX children and NodesBean leaves.
 * getPickerViewText at every level returns the same name that getName returns, so each level can
 * fill a picker column.
 */
package com.belmedor.tmbus.model;

import com.contrarywind.interfaces.IPickerViewData;

import java.util.List;

public class CityModel implements IPickerViewData {

    private String pid;
    private String id;
    private String name;
    /**
     * Second-level children. The leaves below them come from NodesBeanX.getNodes.
     */
    private List<NodesBeanX> nodes;


    public String getName() {
        return name;
    }

    public List<NodesBeanX> getNodes() {
        return nodes;
    }


    @Override
    public String getPickerViewText() {
        return name;
    }


    public static class NodesBeanX implements IPickerViewData {

        private String pid;
        private String id;
        private String name;
        private List<NodesBean> nodes;


        public String getName() {
            return name;
        }

        public List<NodesBean> getNodes() {
            return nodes;
        }

        @Override
        public String getPickerViewText() {
            return name;
        }

        /**
         * Bottom level: it has a name and ids but no child list.
         */
        public static class NodesBean implements IPickerViewData {
            private String pid;
            private String id;
            private String name;

            public String getName() {
                return name;
            }

            @Override
            public String getPickerViewText() {
                return name;
            }
        }
    }
}
