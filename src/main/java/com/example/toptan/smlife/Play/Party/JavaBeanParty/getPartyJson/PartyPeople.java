package com.example.toptan.smlife.Play.Party.JavaBeanParty.getPartyJson;

/**
 * 聚会里已报名的一个人. The app only counts these entries (party_people), it reads no field of
 * them; name is the user name of the person who signed up.
 */

public class PartyPeople {

    /**
     * No getter or setter exists, so this class exposes no name.
     */
    private String name;

}
