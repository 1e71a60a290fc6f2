// Stand-in for the Easemob chat SDK's EMOptions (com.hyphenate.chat): holds the settings given to init.
package com.hyphenate.chat;

public class EMOptions {
    /**
     * These are only stored and never read here, unlike the SDK, which acts on them.
     */
    boolean autoLogin, requireAck, requireDeliveryAck, acceptInvitationAlways, autoAcceptGroupInvitation,
            deleteMessagesAsExitGroup, chatroomOwnerLeave;

    public void setAutoLogin(boolean b) { autoLogin = b; }

    public void setRequireAck(boolean b) { requireAck = b; }

    public void setRequireDeliveryAck(boolean b) { requireDeliveryAck = b; }

    public void setAcceptInvitationAlways(boolean b) { acceptInvitationAlways = b; }

    public void setAutoAcceptGroupInvitation(boolean b) { autoAcceptGroupInvitation = b; }

    public void setDeleteMessagesAsExitGroup(boolean b) { deleteMessagesAsExitGroup = b; }

    public void allowChatroomOwnerLeave(boolean b) { chatroomOwnerLeave = b; }
}
