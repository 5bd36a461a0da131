/*
 * Runs one request and reply over a new TCP socket on each call. Subclasses supply the host, port,
 * timeouts and keep-alive flag. ByteUtil turns the request object into bytes, and the reply is
 * read until the server closes the stream. Timeouts and other socket errors come out as
 * FTTHSocketTimeOut, and other I/O errors as FTTHIOException.
 */
package com.nordezo.ftth.library.proxy.net.socket;

import android.util.Log;

import com.nordezo.ftth.library.proxy.exception.FTTHIOException;
import com.nordezo.ftth.library.proxy.exception.FTTHSocketTimeOut;
import com.nordezo.ftth.library.utils.ByteUtil;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.net.SocketException;
import java.net.SocketTimeoutException;

public abstract class AbstractSocketApi implements SocketApi{
    public String createSocketClient(Object o) throws FTTHIOException,FTTHSocketTimeOut{
        Socket client = new Socket();
        String returnResult = "";
        try {
            client.connect(new InetSocketAddress(getAddress(), getPort()), getLinkTimeOut());
            client.setKeepAlive(getKeepAlive());
            client.setSoTimeout(getReadTimeOut());
            client.getOutputStream().write(ByteUtil.getRequestByte(o));
            client.getOutputStream().flush();
            // Blocks until end of stream, so the server must close its side; getReadTimeOut
            // milliseconds bounds each blocking read.
            returnResult = StringUtil.convertStreamToString(client.getInputStream());
            System.out.println(returnResult);
            Log.i("数据","JSON="+returnResult);
        }catch (SocketTimeoutException e){
            throw new FTTHSocketTimeOut(e.getMessage());
        } catch (SocketException e){
            throw new FTTHSocketTimeOut(e.getMessage());
        }catch(IOException e) {
            throw new FTTHIOException(e);
        }finally {
            try {
                client.close();
            } catch (IOException e) {
                System.out.println(e.toString());
                throw new FTTHIOException(e);
            }
        }
        return returnResult;
    }

    //获取地址
    protected abstract String getAddress();

    //获取端口号
    protected abstract int getPort();

    //获取连接超时时间
    protected abstract int getLinkTimeOut();

    //获取读取超时时间
    protected abstract int getReadTimeOut();

    //获取是否保持长连接
    protected abstract boolean getKeepAlive();
}
