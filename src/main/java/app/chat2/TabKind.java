/*
 * Four tabs, each carrying a fixed display label string.
 */
package app.chat2;

public enum TabKind {

	Account("账号"),
	Favorites("收藏"),
	Profile("档案"),
	ConnData("连接");

	public final String label;

	TabKind(String label) {
		this.label = label;
	}

}
