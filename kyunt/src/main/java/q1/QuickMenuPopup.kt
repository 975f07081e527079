package q1

/**
 * 工作台右上角的快捷菜单（扫码接单 / 输入接单码）：与运单页的菜单同一个弹窗。
 */
typealias QuickMenuPopup = widget.MenuPopupWindow
