/*
 * Sends one request over a fresh TCP socket and returns the whole reply as a string; subclasses
 * provide address, port, timeouts and keep-alive through the abstract getters. createSocketClient
 * connects, writes the bytes ByteUtil builds from the request, then reads until the server ends
 * the stream, dropping a 4-byte prefix via StringUtil and StreamTool, and closes the socket in
 * every case.
 */
package com.nordezo.ftth.speedlibrary.proxy.net.socket;

import android.util.Log;

import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.library.utils.ByteUtil;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public abstract class AbstractSocketApi implements SocketApi{
    /**
         * * 构建Socket对象，链接远程主机，携带请求对象
         * *
         * * @param requestDoc
         * * 请求对象
         * * @return
         * * 根据请求执行业务后向Socket客户端反馈的业务字符串。
         * * @throws FTTHIOException, FTTHSocketTimeOut
         * 
         */
    public String createSocketClient(Object requestDoc)throws FTTHIOException, FTTHSocketTimeOut {
        byte[] data;// 请求业务字节数组
        String _result_MEG = null;// 返回业务字符串
        Socket socket = new Socket();// 声明Socket对象
        // 输入真正的ip和端口(服务端地址)
        try {
            // 实例化Socket , 指定服务ip地址（真正的服务端）和端口
            socket.connect(new InetSocketAddress(getAddress(),
                    getPort()), getLinkTimeOut());// 链接超时设置
            socket.setKeepAlive(getKeepAlive());// 保存链接
            socket.setSoTimeout(getReadTimeOut());// 读取返回数据流超时设置
            // 打开Socket数据处理流
            OutputStream send = socket.getOutputStream();// 获取Socket输出数据流
            data = ByteUtil.getRequestByte(requestDoc);// 获取请求业务数据字节数组
            // 向服务端发送请求业务
            send.write(data);
            send.flush();
            // 获取Socket返回字节流并转换成字符串
            _result_MEG = StringUtil.convertStreamToString(socket .getInputStream());
            System.out.println(_result_MEG);
            Log.i("数据","JSON=" +_result_MEG);
        } catch (SocketTimeoutException t) {
            throw new FTTHSocketTimeOut(t.getMessage());
        } catch (SocketException e) {
            throw new FTTHSocketTimeOut(e.getMessage());
        } catch (IOException e) {
            throw new FTTHIOException(e);
        } finally {
            try {
                socket.close();// 关闭链接
            } catch (IOException e) {
                System.out.println(e.toString());
                throw new FTTHIOException(e);
            }

        }
        // 返回字符串
        return _result_MEG;
    }
    protected abstract String getAddress();

    protected abstract int getPort();

    protected abstract int getLinkTimeOut();

    protected abstract boolean getKeepAlive();

    protected abstract int getReadTimeOut();
}
