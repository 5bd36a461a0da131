/*
 * Contract for turning a server reply string into usable data: either decoded text, or an entity
 * built by the supplied JSONParser.
 */
package com.nordezo.ftth.speedlibrary.proxy.net.socket;

import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHIOException;
import com.nordezo.ftth.speedlibrary.proxy.exception.FTTHLocalAuthFailException;
import com.nordezo.ftth.speedlibrary.proxy.json.JSONParser;

public interface SocketApi {
     String doSocketRequestString(String response) throws FTTHIOException;

     <K> K doSocketRequestObject(String response,JSONParser<K> parser) throws FTTHIOException, FTTHLocalAuthFailException;
}
