/*
 * Singleton that forwards leveled log calls to e.a and, when d.a.a(c_2.b, priority) holds, also to
 * a file logger of class a built from the static config c. Levels map as 1, 2, 4, 8, 16 across the
 * static helpers. While d_3 is true, each call tries to write a header with the SDK version at
 * level 32; d_3 is cleared only once that header is non-empty. b() flushes and stops the file
 * logger and clears the instance, so the next a() builds a new one.
 */
package com.tencent.open.a;

import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class f {

	/** 工具类单例引用 */
	public static f a_4 = null;

	private static boolean d_3 = false;

	protected static final b c = new b(
			c(),
			c_2.m,
			c_2.g,
			c_2.h,
			c_2.c,
			c_2.i,
			10,
			c_2.e,
			c_2.n);
	protected a b_3 = new a(c);

	/**
	 * 获取工具类实例
	 * 
	 * @return 工具类实例
	 */
	public static f a() {
		// Double-checked locking creates at most one instance per lock; d_3 is set only when a new
		// instance is made.
		if (null == a_4) {
			synchronized (f.class) {
				if (null == a_4) {
					a_4 = new f();
					d_3 = true;
				}
			}
		}
		return a_4;
	}

	/**
	 * 构造函数
	 */
	private f() {

	}

	protected void a(int priority, String tag, String msg, Throwable tr){
		if (d_3){
			String header = com.tencent.open.utils.e.b();
			if (!TextUtils.isEmpty(header)){
				header = header + " SDK_VERSION:3.3.0.lite";
				if (b_3 == null){
					return;
				}
				e.a.b(32, Thread.currentThread(),
						System.currentTimeMillis(), "openSDK_LOG", header, null);
				b_3.b(32, Thread.currentThread(),
						System.currentTimeMillis(), "openSDK_LOG", header, null);
				d_3 = false;
			}
		}
		e.a.b(priority, Thread.currentThread(),
				System.currentTimeMillis(), tag, msg, tr);
		// After d() sets b_3 to null, entries still reach e.a but not the file.
		if (d.a.a(c_2.b, priority) && b_3 != null){
			b_3.b(priority, Thread.currentThread(),
					System.currentTimeMillis(), tag, msg, tr);
		}
	}

	public static final void a(String tag, String info) {
		a().a(1, tag, info, null);
	}

	public static final void b(String tag, String info) {
		a().a(2, tag, info, null);
	}

	public static final void a(String tag, String info, Throwable tr) {
		a().a(2, tag, info, tr);
	}

	public static final void c(String tag, String info) {
		a().a(4, tag, info, null);
	}

	public static final void d(String tag, String info) {
		a().a(8, tag, info, null);
	}

	public static final void e(String tag, String info) {
		a().a(16, tag, info, null);
	}

	public static final void b(String tag, String info, Throwable tr) {
		a().a(16, tag, info, tr);
	}

	public static void b() {
		synchronized (f.class) {
			// Calls a() first, so d() always has an instance to run on, creating one if none
			// exists.
			a().d();
			if (null != a_4) {
				a_4 = null;
			}
		}
	}

	protected static File c(){
		boolean sdCardAvailable = false;
		String logDirName = c_2.d;
		try {
			d.c_2 state = d.b.b();
			// External storage is used only when state is non-null and state.c() exceeds c_2.f;
			// any Throwable falls back to the directory from com.tencent.open.utils.e.c().
			if (state != null && state.c() > c_2.f) {
				sdCardAvailable = true;
			}
		} catch (Throwable e){
			e.printStackTrace();
		}
		File file = sdCardAvailable ? new File(Environment.getExternalStorageDirectory(), logDirName) :
				new File(com.tencent.open.utils.e.c(), logDirName);
		return file;
	}

	protected void d(){
		if (b_3 != null){
			// a() queues a flush before b() posts the close, so the handler runs the flush first
			// and buffered lines are written.
			b_3.a();
			b_3.b();
			b_3 = null;
		}
	}
}
