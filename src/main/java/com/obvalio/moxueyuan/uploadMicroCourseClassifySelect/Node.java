/*
 * Tree node built from flat data: id and pId name a parent, and TreeListViewAdapter resolves them
 * into the parent and children links by matching pId to another node's id. Level, root and leaf
 * status are worked out from those links on each call rather than stored. Collapsing cascades down
 * through the subtree, and a node counts as shown when its direct parent is expanded or it has no
 * parent.
 */
package com.obvalio.moxueyuan.uploadMicroCourseClassifySelect;

import java.util.ArrayList;
import java.util.List;

/**
 * 树形列表的节点：id与pId关联父子，pId为"-1"（或找不到父节点）的是根节点
 */
public class Node<T> {
    private T id;
    private T pId;//父节点id
    private String name;
    private boolean checked;
    private boolean allowSelection = true;//是否可选
    private boolean expand;//是否展开
    /**
     * Any value other than -1 is passed through unchanged; the adapter sets it from expansion
     * state.
     */
    private int icon = -1;//展开/收起图标，-1表示没有
    private Node<T> parent;
    /**
     * getChildren returns this live list, and the adapter adds children to it directly; isLeaf
     * only checks whether it is empty.
     */
    private List<Node<T>> children = new ArrayList<>();

    public Node(T id, T pId, String name, boolean checked) {
        this.id = id;
        this.pId = pId;
        this.name = name;
        this.checked = checked;
    }

    public T getId() {
        return id;
    }

    public T getpId() {
        return pId;
    }

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isAllowSelection() {
        return allowSelection;
    }

    public int getIcon() {
        return icon;
    }

    public void setIcon(int icon) {
        this.icon = icon;
    }

    public Node<T> getParent() {
        return parent;
    }

    public void setParent(Node<T> parent) {
        this.parent = parent;
    }

    public List<Node<T>> getChildren() {
        return children;
    }

    public boolean isRoot() {
        return parent == null;
    }

    public boolean isLeaf() {
        return children.isEmpty();
    }

    /** 层级：根节点为0，每往下一层加1 */
    public int getLevel() {
        // Walks up the parent chain on every call, so the cost grows with depth: root, child and
        // grandchild return 0, 1 and 2.
        return parent == null ? 0 : parent.getLevel() + 1;
    }

    public boolean isExpand() {
        return expand;
    }

    /** 收起时连同所有子节点一起收起 */
    public void setExpand(boolean expand) {
        this.expand = expand;
        // Collapse recurses into every descendant, but expanding touches only this node, so its
        // children reopen collapsed.
        if (!expand) {
            for (Node<T> child : children) {
                child.setExpand(false);
            }
        }
    }

    /** 父节点展开（根节点总是显示） */
    public boolean isParentExpand() {
        // Checks only the direct parent; because collapse cascades, a descendant of a collapsed
        // node is itself collapsed unless it was expanded again later.
        return parent == null || parent.isExpand();
    }
}
