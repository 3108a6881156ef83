package app.ntp;

import org.apache.commons.net.ntp.NtpV3Packet;
import org.apache.commons.net.ntp.TimeInfo;
import org.apache.commons.net.ntp.TimeStamp;

/** The answer of one NTP request: the server's message and the round trip details. */
public class NtpTimeResult {

    public final TimeInfo info;
    public final Message message;

    public NtpTimeResult(TimeInfo info) {
        this.info = info;
        this.message = new Message(info.getMessage());
    }

    public void computeDetails() {
        info.computeDetails();
    }

    /** The server's message; a time stamp is read by its byte offset in the NTP packet. */
    public static class Message {
        private final NtpV3Packet packet;

        public Message(NtpV3Packet packet) {
            this.packet = packet;
        }

        /** 16 reference, 24 originate, 32 receive, 40 transmit time. */
        public TimeStamp getTimestamp(int index) {
            switch (index) {
                case 16:
                    return packet.getReferenceTimeStamp();
                case 24:
                    return packet.getOriginateTimeStamp();
                case 32:
                    return packet.getReceiveTimeStamp();
                default:
                    return packet.getTransmitTimeStamp();
            }
        }
    }
}
