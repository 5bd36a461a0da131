package com.zaltanix.jtwifilib.velmefen.db;

/**
 * SDK 数据库（暂无表）
 */
public class DBManager {
}
