/*
 * Formats a thread as newline-terminated key=value lines for id, name, priority and group name; a
 * null thread gives an empty string, and a null group omits its line.
 */
package com.zaltanix.jtwifilib.core.crashreport;

/**
 * 线程信息收集器
 */
public class ThreadCollector {

	/**
	 * 搜集线程信息
	 * 
	 * @param t
	 *            线程
	 * @return 线程信息
	 */
	public static String collect(Thread t) {
		StringBuffer sb = new StringBuffer();
		if (t != null) {
			sb.append("id=").append(t.getId()).append("\n");
			sb.append("name=").append(t.getName()).append("\n");
			sb.append("priority=").append(t.getPriority()).append("\n");
			if (t.getThreadGroup() != null) {
				sb.append("groupName=").append(t.getThreadGroup().getName())
						.append("\n");
			}
		}
		return sb.toString();
	}
}
