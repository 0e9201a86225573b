/*
 * Collects log lines into one of two buffer objects and writes them to a file on its own
 * HandlerThread. Each line from the inherited logging path goes to the active buffer g; once g.a()
 * reaches the config's d() value, a message 1024 is queued. On the handler thread, f() swaps the
 * buffers under a lock, hands the now-inactive one h_2 a writer, then calls h_2.b(). The writer is
 * reopened in append mode whenever the config returns a different file, and b() closes it on the
 * same thread before the thread quits.
 */
package com.tencent.open.a;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;

/**
 * 文件输出日志器
 */
public class a extends i implements Handler.Callback
{

    /** 当前的日志缓冲区 */
    private volatile g g;
    /** 当前的非活跃缓冲区(待刷入) */
    private volatile g h_2;
    /** 日志缓冲区A */
    private volatile g e;
    /** 日志缓冲区B */
    private volatile g f;

    private File c;

    private FileWriter b;

    /** 日志刷出线程 */
    private HandlerThread j;

    /** 是否正在刷入 */
    private volatile boolean i = false;

    /** 刷出线程消息绑定句柄 */
    private Handler k;

    private char[] d;

    private b a;

    public a(int level, boolean showDetails, h strategy, b config)
    {
        super(level, showDetails, strategy);
        a(config);
        e = new g();
        f = new g();
        g = e;
        h_2 = f;
        // The same config value d() that sets this array's length is the threshold that triggers a
        // flush in a(String).
        d = new char[config.d()];
        // Opens the writer on the calling thread before the flush thread exists, setting c and b.
        g();
        j = new HandlerThread(config.c(), config.f());
        if (j != null){
            j.start();
        }
        if (j.isAlive() && j.getLooper() != null){
            k = new Handler(j.getLooper(), this);
        }
    }

    public a(b config)
    {
        this(c_2.b, true, h.a, config);
    }

    /**
     * 请求执行刷入操作
     */
    public void a(){
        // Dropping a pending 1024 before sending collapses repeated requests into one queued
        // flush.
        if (k.hasMessages(1024)){
            k.removeMessages(1024);
        }
        k.sendEmptyMessage(1024);
    }

    /**
     * 停止获取和写入日志
     */
    public void b(){
        // The writer is closed on the flush thread after a flush already queued, and quitSafely
        // lets both run before the thread stops.
        k.post(new Runnable() {
            @Override
            public void run() {
                h();
            }
        });
        j.quitSafely();
    }

    @Override
    protected void a(int priority, Thread thread, long timestamp, String tag, String msg, Throwable tr)
    {
        // The string from e().a(...) is routed through a(String), so the flush threshold is
        // checked after each entry.
        a(e().a(priority, thread, timestamp, tag, msg, tr));
    }

    protected void a(String str){
        g.a(str);
        if (g.a() >= c().d()){
            a();
        }
    }

    @Override
    public boolean handleMessage(Message msg)
    {
        switch (msg.what){
            case 1024:{
                f();
                break;
            }
            default:{

            }
        }
        return true;
    }

    /**
     * 将日志刷出到文件
     */
    private void f(){
        // Only the flush thread may write; calls from any other thread return without flushing.
        if (Thread.currentThread() != j){
            return;
        }
        if (i){ //忽略正在执行的刷入操作
            return;
        }
        i = true;
        // Swapping first lets new lines go to the other buffer while h_2 is written out.
        i();
        try {
            h_2.a(g(), d);
        } catch (IOException e){
            //ignore
        } finally {
            // Runs in finally, so h_2.b() is called even when writing throws IOException.
            h_2.b();
        }
        i = false;
    }

    /**
     * 获取文件输出流
     */
    private Writer g(){
        File file = c().a();
        // Reopens when the config gives a new file or no writer exists yet; a null file keeps the
        // current writer.
        if ((file != null && !file.equals(c)) || (b == null && file != null)){
            c = file;
            h();
            try {
                b = new FileWriter(c, true);
            } catch (IOException e) {
                return null;
            }
        }
        return b;
    }

    /**
     * 关闭和释放输出流
     */
    private void h(){
        try {
            if (b != null){
                b.flush();
                b.close();
            }
        } catch (IOException e){
            e.printStackTrace();
        }
    }

    /**
     * 交换两个缓冲区
     */
    private void i(){
        // Example: if g is e, afterwards g is f and h_2 is e.
        synchronized (this) {
            if (g == e){
                g = f;
                h_2 = e;
            } else {
                g = e;
                h_2 = f;
            }
        }
    }

    public b c()
    {
        return a;
    }

    public void a(b config)
    {
        this.a = config;
    }
}
