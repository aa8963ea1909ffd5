/*
 * Holds one record from the suvichar data in public string fields. Each field starts as "", so its
 * getter returns an empty string rather than null until it is set. NotifyService receives this
 * same type for a quote, a category and an author from SuvicharDatabase, and reads only the fields
 * that fit each kind. Besides the getter and setter pairs, it carries two tables of drawable
 * resource ids, one for backgrounds and one for author images chosen by position, plus a static
 * backupColors value.
 */
package com.lorrovo.suvichar.data;

import com.lorrovo.myhindisuvichar.R;

public class SuvicharEntry {

    /**
     * Set by the one-argument constructor; the no-argument constructor leaves it as "".
     */
    public String key = "";
    public String subtitle = "";
    public String meaning = "";
    /**
     * origin, language and credit have no accessor methods here and are read or written through
     * the public fields directly.
     */
    public String origin = "";
    public String title = "";
    public String source = "";
    public String note = "";
    /**
     * NotifyService shows this as the notification body and also saves it in preferences under
     * "key_name".
     */
    public String text ="";
    public String reference ="";
    /**
     * NotifyService compares this string against array indices to choose an authorImages entry, so
     * a match needs a plain decimal number with no padding or spaces.
     */
    public String authorId = "";
    /**
     * On an author entry this becomes the notification title, after the "From :-" prefix.
     */
    public String authorName ="";
    public String language ="";
    public String birthDate = "";
    public String nationality = "";
    public String designation = "";
    /**
     * summary has a getter but no setter, so it changes only through the public field.
     */
    public String summary ="";
    public String bio = "";
    /**
     * Passed as the lookup key to getCategoryById, and the entry that call returns supplies
     * categoryName.
     */
    public String categoryKey = "";
    /**
     * NotifyService stores it under "cat_name" and sends it as an intent extra to TodaysThoughts.
     */
    public String categoryName = "";
    public String credit = "";

    /**
     * Static, so it is shared by every instance. A call to setBackupColors on any entry changes
     * the value that all entries return.
     */
    public static String backupColors = "";

    /**
     * As an instance field, this array is built anew for every entry; indices 0 to 10 are the
     * valid ones.
     */
    public int []backgroundImages ={ R.drawable.suvichar_back_1,
            R.drawable.suvichar_back_2,
            R.drawable.suvichar_back_3,
            R.drawable.suvichar_back_4,
            R.drawable.suvichar_back_5,
            R.drawable.suvichar_back_6,
            R.drawable.suvichar_back_7,
            R.drawable.suvichar_back_8,
            R.drawable.suvichar_back_9,
            R.drawable.suvichar_back_10,
            R.drawable.suvichar_back_11,};

    /**
     * Entries are looked up by position, so inserting or reordering elements changes which image
     * every later author id selects. The first and last elements are the same placeholder
     * drawable, and the last one is what an unmatched author id ends up with in NotifyService.
     */
    public int []authorImages ={
            R.drawable.author_back_img ,
            R.drawable._1_swami,
            R.drawable._2_dr_apj,
            R.drawable._4_albert_einstein ,
            R.drawable._6_naraynmurti  ,
            R.drawable._8_dhirubhaiambani  ,
            R.drawable._14_sarvapalliradhakrushnan  ,
            R.drawable._17_nepoleoan  ,
            R.drawable._18_ambedkar   ,
            R.drawable._19_gandhi   ,
            R.drawable._24_abraham_lincoln ,
            R.drawable._23_mother_teresa   ,
            R.drawable._25_nelson_mandela  ,
            R.drawable._26_bill_gates  ,
            R.drawable._27_muhammad_ali  ,
            R.drawable._32_charles_darwinjpg  ,
            R.drawable._35_plato  ,
            R.drawable._38_jawaharlal_nehru   ,
            R.drawable._39_leonardo_da_vinci  ,
            R.drawable._46_thomas_edison   ,
            R.drawable._50_indira_gandhi  ,
            R.drawable._52_dalai_lama   ,
            R.drawable._54_walt_disney  ,
            R.drawable._60_henry_ford   ,
            R.drawable._66_oscar_wilde  ,
            R.drawable._68_adolf_hitler ,
            R.drawable._70_steve_jobs   ,
            R.drawable._73_chanakya ,
            R.drawable._77_rabindranath_tagore  ,
            R.drawable._82_martin_luther_king_jr  ,
            R.drawable._83_churchill  ,
            R.drawable._86_aristotal   ,
            R.drawable._87_benjamin_franklin   ,
            R.drawable._88_bhagat_singh   ,
            R.drawable._89_bruce_lee   ,
            R.drawable._90_charlie_chaplin   ,
            R.drawable._91_confucius  ,
            R.drawable._92_dale_carnegie   ,
            R.drawable._93_deepak_chopra   ,
            R.drawable._94_george_bernard_shaw  ,
            R.drawable._95_george_washington  ,
            R.drawable._96_groucho_marx  ,
            R.drawable._97_guru_nanak   ,
            R.drawable._98_helen_keller   ,
            R.drawable._99_jack_welh   ,
            R.drawable._100_john_davison_rockefeller  ,
            R.drawable._101_kabir_das   ,
            R.drawable._102_rahim_das   ,
            R.drawable._103_tulsidas   ,
            R.drawable._104_karl_marx ,
            R.drawable._105_kahill_gibran   ,
            R.drawable._106_kiran_bedi  ,
            R.drawable._107_lal_bahadurshari  ,
            R.drawable._108_gautama_buddha  ,
            R.drawable._109_mahavira   ,
            R.drawable._110_mark_twain  ,
            R.drawable._111_maya_angiluo  ,
            R.drawable._112_napoleon_hill   ,
            R.drawable._113_oprah_winfrey   ,
            R.drawable._114_osho  ,
            R.drawable._115_paulo_coelho  ,
            R.drawable._116_peter_drucker  ,
            R.drawable._117_deendayal_upadhyaya ,
            R.drawable._118_mary_parker_follett ,
            R.drawable._119_ralph_waldo_emerson ,
            R.drawable._120_robin_sharma  ,
            R.drawable._121_shiv_khera   ,
            R.drawable._122_bhagavad_gita  ,
            R.drawable._123_sigmund_freud  ,
            R.drawable._124_soccrates  ,
            R.drawable._125_ravi_shankar   ,
            R.drawable._126_netaji   ,
            R.drawable._127_sardar_vallbhai_patel  ,
            R.drawable._128_warrren_buffett  ,
            R.drawable._129_william_shkspeare  ,
            R.drawable._130_henry_ward_beecher  ,
            R.drawable._131_johann_wolfgang ,
            R.drawable._132_william_drummond,
            R.drawable._133_elbert_hubbard,
            R.drawable._134_saddi_shirazi ,
            R.drawable._135_thomas_fuller,
            R.drawable._136_jesus_christ ,
            R.drawable._137_lucius_annaeus_seneca,
            R.drawable._138_william_james ,
            R.drawable._139_william_arthur_ward ,
            R.drawable._140_harry_truman ,
            R.drawable._141_francis_bacon ,
            R.drawable._142_thomas_jefferson ,
            R.drawable._143_malcolm_forbes  ,
            R.drawable._144_john_ruskin,
            R.drawable._145_bill_cosby,
            R.drawable._146_orirson_swett_marden,
            R.drawable._147_theodore_roosevelt,
            R.drawable._148_eleanor_roosevelt,
            R.drawable._149_plutarh ,
            R.drawable._150_henry_david ,
            R.drawable._151_william_somerst_maugham ,
            R.drawable._152_zing_ziglar ,
            R.drawable._153_joan_baez,
            R.drawable._154_anthony_robbins,
            R.drawable._155_norman_vincet_peale ,
            R.drawable._156_denis_wailtley ,
            R.drawable._157_voltaire,
            R.drawable._158_jim_rohn,
            R.drawable._159_dan_zadra,
            R.drawable._160_thomas_carlyle,
            R.drawable._161_steven_wright,
            R.drawable._162_samuel_johnson,
            R.drawable._163_margared_mead,
            R.drawable._164_gilbert_keith_chesterton,
            R.drawable._165_colin_powell,
            R.drawable._166_woody_allent,
            R.drawable._167_william_feaher,
            R.drawable._168_lao_tzu,
            R.drawable._169_william_clement_stone,
            R.drawable._170_daniel_hudson_burnham,
            R.drawable._171_joseph_addison,
            R.drawable._172_thomas_henry_huxley ,
            R.drawable._173_john_wooden,
            R.drawable._174_john_wilmot,
            R.drawable._175_john_barrymore ,
            R.drawable._176_anthony_j_dangelo,
            R.drawable._177_richard_bach ,
            R.drawable._178_abigail_buren,
            R.drawable._179_stephen_richard_covey,
            R.drawable._180_robert_harlold_schuller,
            R.drawable._181_bernard_mannes_baruch,
            R.drawable._182_john_quincy_adms,
            R.drawable.author_back_img

    };



    /**
     * Leaves every string field as "" and does not touch the static backupColors.
     */
    public SuvicharEntry() {

    }

    /**
     * Only key is set; a null argument is stored as is, and getKey then returns null.
     */
    public SuvicharEntry(String k){

        key = k;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getSubtitle() {
        return subtitle;
    }

    public void setSubtitle(String subtitle) {
        this.subtitle = subtitle;
    }


    public String getMeaning() {
        return meaning;
    }

    public void setMeaning(String meaning) {
        this.meaning = meaning;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

   /**
    * Returns the field as stored; if setAuthorId was given null, calling equals on the result, as
    * NotifyService does, throws NullPointerException.
    */
   public String getAuthorId() {
        return authorId;
    }

    public void setAuthorId(String authorId) {
        this.authorId = authorId;
    }

    public String getAuthorName() {
        return authorName;
    }

    public void setAuthorName(String authorName) {
        this.authorName = authorName;
    }

    public String getBirthDate() {
        return birthDate;
    }

    public void setBirthDate(String birthDate) {
        this.birthDate = birthDate;
    }

    public String getNationality() {
        return nationality;
    }

    public void setNationality(String nationality) {
        this.nationality = nationality;
    }

    public String getDesignation() {
        return designation;
    }

    public void setDesignation(String designation) {
        this.designation = designation;
    }

    /**
     * With no setSummary, this returns "" unless the public field was assigned directly.
     */
    public String getSummary() {
        return summary;
    }


    /**
     * Setters store their argument without checks, so null and empty strings are accepted.
     */
    public void setBio(String b) {
        bio = b;
    }

    /**
     * @return Bio;
     */
    public String getBio() {
        return bio;
    }


    public void setSource(String s) {
        source = s;
    }

    public String getSource() {
        return source;
    }


    public void setNote(String n) {
        note = n;
    }

    public String getNote() {
        return note;
    }

    public void setCategoryKey(String categoryKey) {
        this.categoryKey = categoryKey;
    }

    /**
     * Returns the value passed to setCategoryKey, or "" if it was never set.
     */
    public String getCategoryKey() {
        return this.categoryKey;
    }

    public void setCategoryName(String c) {
        categoryName = c;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setText(String t) {
        text = t;
    }

    /**
     * NotifyService reads this for the notification body, the intent extras and the saved
     * preference.
     */
    public String getText() {
        return text;
    }


    public void setReference(String r) {
        reference = r;
    }

    public String getReference() {
        return reference;
    }

    public void setBackupColors(String f) {
        backupColors = f;
    }

    /**
     * Returns "" until some instance has called setBackupColors.
     */
    public String getBackupColors() {
        return backupColors;
    }

}
