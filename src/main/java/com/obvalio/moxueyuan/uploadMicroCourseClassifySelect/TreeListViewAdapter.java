package com.obvalio.moxueyuan.uploadMicroCourseClassifySelect;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ListView;

import com.tooklkit.Tooklkit;

import java.util.ArrayList;
import java.util.List;

/**
 * Shows a flat list of nodes as a tree: nodes are joined to their parent by pId, children are
 * indented by level, and tapping a node with children expands or collapses it. Only the nodes whose
 * parents are expanded are listed. Subclasses draw each row in getConvertView.
 */
public abstract class TreeListViewAdapter extends BaseAdapter {

    protected Context mContext;
    /**
     * Every node, in tree order (each node followed by its subtree).
     */
    private final List<Node> mAllNodes = new ArrayList<>();
    /**
     * The nodes listed now.
     */
    private final List<Node> mNodes = new ArrayList<>();
    private final int iconExpand;
    private final int iconNoExpand;

    /**
     * @param defaultExpandLevel nodes above this level start expanded (0: all collapsed)
     * @param iconExpand         arrow shown on an expanded node
     * @param iconNoExpand       arrow shown on a collapsed node
     */
    public TreeListViewAdapter(ListView listView, Context context, List<Node> nodes, int defaultExpandLevel, int iconExpand, int iconNoExpand) {
        mContext = context;
        this.iconExpand = iconExpand;
        this.iconNoExpand = iconNoExpand;
        for (Node node : nodes) {
            for (Node parent : nodes) {
                if (parent != node && parent.getId() != null && parent.getId().equals(node.getpId())) {
                    node.setParent(parent);
                    parent.getChildren().add(node);
                    break;
                }
            }
        }
        for (Node node : nodes) {
            if (node.isRoot()) {
                addSubtree(node, defaultExpandLevel);
            }
        }
        refreshVisibleNodes();
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Node node = mNodes.get(position);
                if (!node.isLeaf()) {
                    node.setExpand(!node.isExpand());
                    refreshVisibleNodes();
                    notifyDataSetChanged();
                }
            }
        });
    }

    private void addSubtree(Node node, int defaultExpandLevel) {
        mAllNodes.add(node);
        node.setExpand(node.getLevel() < defaultExpandLevel);
        for (Object child : node.getChildren()) {
            addSubtree((Node) child, defaultExpandLevel);
        }
    }

    private void refreshVisibleNodes() {
        mNodes.clear();
        for (Node node : mAllNodes) {
            node.setIcon(node.isLeaf() ? -1 : node.isExpand() ? iconExpand : iconNoExpand);
            if (node.isParentExpand()) {
                mNodes.add(node);
            }
        }
    }

    /**
     * Every node that is checked, in tree order.
     */
    public List<Node> getSelectedNode() {
        List<Node> selected = new ArrayList<>();
        for (Node node : mAllNodes) {
            if (node.isChecked()) {
                selected.add(node);
            }
        }
        return selected;
    }

    /**
     * Turns a tapped node's check over.
     *
     * @param wasChecked the node's state before the tap; the node takes the other one
     */
    protected void setChecked(Node node, boolean wasChecked) {
        node.setChecked(!wasChecked);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mNodes.size();
    }

    @Override
    public Object getItem(int position) {
        return mNodes.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Node node = mNodes.get(position);
        View view = getConvertView(node, position, convertView, parent);
        // Each level is indented a further 20 dp.
        view.setPadding(node.getLevel() * Tooklkit.dip2px(mContext, 20), view.getPaddingTop(), view.getPaddingRight(), view.getPaddingBottom());
        return view;
    }

    public abstract View getConvertView(Node node, int position, View convertView, ViewGroup parent);
}
