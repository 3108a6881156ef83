package app.ntp;

import org.apache.commons.net.ntp.NtpV3Impl;
import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;
import org.apache.commons.net.ntp.TimeStamp;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.net.InetAddress;

/**
 * Asks an NTP server for the time over UDP, with the NTP packets of commons-net. Callers set
 * timeout before the request, and close socket and clear open after it; a request that fails
 * (the server unreachable, or no answer in time) closes them itself.
 */
public class NtpClient {
    public static final int NTP_PORT = 123;

    /** Milliseconds to wait for the server's answer. */
    public int timeout;
    /** The socket the last request used, null before any request. */
    public DatagramSocket socket;
    public boolean open;

    public NtpTimeResult requestTime(InetAddress host) throws IOException {
        if (socket == null) {
            socket = new DatagramSocket();
            open = true;
        }
        NtpV3Packet message = new NtpV3Impl();
        message.setMode(NtpV3Packet.MODE_CLIENT);
        message.setVersion(NtpV3Packet.VERSION_3);
        DatagramPacket sendPacket = message.getDatagramPacket();
        sendPacket.setAddress(host);
        sendPacket.setPort(NTP_PORT);
        NtpV3Packet answer = new NtpV3Impl();
        DatagramPacket receivePacket = answer.getDatagramPacket();
        message.setTransmitTime(TimeStamp.getCurrentTime());
        try {
            socket.setSoTimeout(timeout);
            socket.send(sendPacket);
            socket.receive(receivePacket);
        } catch (IOException e) {
            socket.close();
            socket = null;
            open = false;
            throw e;
        }
        return new NtpTimeResult(new TimeInfo(answer, System.currentTimeMillis(), false));
    }
}
