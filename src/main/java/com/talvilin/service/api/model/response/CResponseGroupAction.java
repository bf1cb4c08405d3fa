package com.talvilin.service.api.model.response;

/**
 * The server's answer to a group action it carried out.
 */
public class CResponseGroupAction {
}
