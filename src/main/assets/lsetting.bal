# setting: fonts, list text size, search mode, keep awake, background and screen paper
Panel	panel1	-
Label	label1	panel1	text=نمونه قلم متن
Spinner	spinner1	panel1
Panel	panel2	-
Label	label2	panel2	text=نمونه قلم فهرست
Spinner	spinner2	panel2
SeekBar	seekbar1	panel2
Label	label3	panel2
RadioButton	radiobutton1	-	text=جستجوی کلمه‌ای
RadioButton	radiobutton2	-	text=جستجوی عبارتی
CheckBox	checkbox1	-	text=صفحه روشن بماند
Button	button1	-	text=برگشت	textsize=11
Button	button2	-	text=عکس
Button	button5	-	text=کاغذ
# panel3: background picture chooser (tap the picture to keep it); the overlays take the taps of the views they hide
Panel	panel3	-	visible=false	clickable=true
ImageView	imageview1	panel3	color=#808080
Button	button3	panel3	text=قبلی
Button	button4	panel3	text=بعدی
Button	button9	panel3	text=بستن	textsize=10
# panel4: screen paper chooser (tap the picture to keep it)
Panel	panel4	-	visible=false	clickable=true
ImageView	imageview2	panel4	color=#808080
Button	button6	panel4	text=یک
Button	button7	panel4	text=دو
Button	button8	panel4	text=بستن	textsize=10
