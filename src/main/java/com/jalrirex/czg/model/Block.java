/*
 * Describes a named block of menus as a tree: each Block lists top-level MenusEntity items, and
 * each item can hold a children list of the same type, along with its block's id and a parent id.
 * Both classes are Serializable, so the whole tree can be passed or stored as one object, and
 * toString recurses through the children.
 */
package com.jalrirex.czg.model;

import java.io.Serializable;
import java.util.List;

public class Block implements Serializable{
	private static final long serialVersionUID = 1L;
	private String block_id;
	private String block_name;
	private List<MenusEntity> menus;
	
	public void setBlock_id(String block_id) {
		this.block_id = block_id;
	}
	public void setBlock_name(String block_name) {
		this.block_name = block_name;
	}
	public void setMenus(List<MenusEntity> menus) {
		this.menus = menus;
	}
	public String getBlock_id() {
		return block_id;
	}
	public String getBlock_name() {
		return block_name;
	}
	public List<MenusEntity> getMenus() {
		return menus;
	}

	@Override
	public String toString() {
		return "Block [block_id=" + block_id + ", block_name=" + block_name
				+ ", menus=" + menus + "]";
	}
	/**
	 * Static nested, so entries can be created without a Block instance; since selected and
	 * children are mutable, code that shares an entry sees the other's changes.
	 */
	public static class MenusEntity implements Serializable{
		private static final long serialVersionUID = 1L;
		private String menu_id;
		private String name;
		private String icon;
		private String block_id;
		/**
		 * TypeDataEntity must also be Serializable, or serializing an entry throws
		 * NotSerializableException.
		 */
		private TypeDataEntity type_data;
		private String icon_selected;
		/**
		 * UI state stored on the entry itself; it defaults to false and is included in
		 * serialization and toString.
		 */
		private boolean selected;
		private String pid;
		/**
		 * Nested entries of the same type; because toString prints them recursively, a cycle in
		 * the tree would overflow the stack.
		 */
		private List<MenusEntity> children;
		
		public String getPid() {
			return pid;
		}
		public void setPid(String pid) {
			this.pid = pid;
		}
		public List<MenusEntity> getChildren() {
			return children;
		}
		public void setChildren(List<MenusEntity> children) {
			this.children = children;
		}
		public static long getSerialversionuid() {
			return serialVersionUID;
		}
		public boolean isSelected() {
			return selected;
		}
		public void setSelected(boolean selected) {
			this.selected = selected;
		}
		public void setMenu_id(String menu_id) {
			this.menu_id = menu_id;
		}
		public void setName(String name) {
			this.name = name;
		}
		public void setIcon(String icon) {
			this.icon = icon;
		}
		public void setBlock_id(String block_id) {
			this.block_id = block_id;
		}
		public void setType_data(TypeDataEntity type_data) {
			this.type_data = type_data;
		}
		public void setIcon_selected(String icon_selected) {
			this.icon_selected = icon_selected;
		}
		public String getMenu_id() {
			return menu_id;
		}
		public String getName() {
			return name;
		}
		public String getIcon() {
			return icon;
		}
		public String getBlock_id() {
			return block_id;
		}
		public TypeDataEntity getType_data() {
			return type_data;
		}
		public String getIcon_selected() {
			return icon_selected;
		}
		
		@Override
		public String toString() {
			return "MenusEntity [menu_id=" + menu_id + ", name=" + name
					+ ", icon=" + icon + ", block_id=" + block_id
					+ ", type_data=" + type_data + ", icon_selected="
					+ icon_selected + ", selected=" + selected + ", pid="
					+ pid + ", children=" + children + "]";
		}

	}
	
}
